/*
 * A click on the refresh view makes Rank run its network check again.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

/**
 * 监听榜单刷新
 * 
 */
class RankRefreshListener implements View.OnClickListener {

	final Rank rank;

	RankRefreshListener(Rank rank) {
		this.rank = rank;
	}

	@Override
	public void onClick(View v) {
		rank.checkNetwork();
	}
}
