/*
 * Handles the ranking list for Recommend: paused is set to true, then the result is stored in
 * items and shown by showResult.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import java.util.ArrayList;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.PageList;

/**
 * 排行榜加载回调
 * 
 */
class RecommendTopListCallback implements ListCallback {

	final Recommend recommend;

	RecommendTopListCallback(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		recommend.paused = true;
		// results must be a PageList for this cast. showResult reads items.
		recommend.items = (PageList) results;
		// Storing items must come first, because showResult reads that field.
		recommend.showResult();
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only code -1 shows the message and swaps the loading view for the list.
		if (errorCode.equals("-1")) {
			recommend.activity.Toast(msg);
			recommend.listView.setVisibility(View.VISIBLE);
			recommend.loadingView.setVisibility(View.GONE);
			// Footer state 1 is the same state RecommendSlideListCallback sets on this failure
			// code.
			recommend.listView.setFooterState(1);
		}
	}
}
