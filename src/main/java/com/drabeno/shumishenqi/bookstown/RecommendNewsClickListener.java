/*
 * A click on the news area opens the NewsList screen, started through Recommend with its activity
 * as the context.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;

import com.drabeno.shumishenqi.setting.NewsList;

/**
 * 监听消息部分的点击
 * 
 */
class RecommendNewsClickListener implements View.OnClickListener {

	final Recommend recommend;

	RecommendNewsClickListener(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(recommend.activity, NewsList.class);
		recommend.startActivity(intent);
	}
}
