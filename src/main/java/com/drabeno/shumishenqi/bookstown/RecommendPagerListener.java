/*
 * When the top list asks for more, its footer state is set to 0 before Recommend.loadTopList is
 * called; scroll offsets are ignored.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadMoreListener;

/**
 * 监听排行榜部分上拉
 * 
 */
class RecommendPagerListener implements LoadMoreListener {

	final Recommend recommend;

	RecommendPagerListener(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void onScroll(int left, int top, int oldLeft, int oldTop) {
	}

	@Override
	public void onLoadMore() {
		recommend.listView.setFooterState(0);
		recommend.loadTopList();
	}
}
