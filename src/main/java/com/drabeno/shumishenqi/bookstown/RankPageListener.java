/*
 * When the rank list is pulled up, its load state is set to 0 and Rank.loadRank is called; scroll
 * changes are ignored.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

/**
 * 监听榜单上拉
 * 
 */
class RankPageListener implements ScrollListener {

	final Rank rank;

	RankPageListener(Rank rank) {
		this.rank = rank;
	}

	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem) {
	}

	@Override
	public void onLoadMore() {
		rank.rankList.setLoadState(0);
		rank.loadRank();
	}
}
