/*
 * A click on the retry view just calls Recommend.refreshState; nothing else happens here.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

/**
 * 监听错误重试
 * 
 */
class RecommendRetryListener implements View.OnClickListener {

	final Recommend recommend;

	RecommendRetryListener(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void onClick(View v) {
		recommend.refreshState();
	}
}
