/*
 * Handles the slide list for Recommend. A result is stored, wrapped in a new SliderAdapter for the
 * gallery, and followed by a new thread that runs Recommend.refreshTask.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import java.util.ArrayList;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.PageList;
import com.drabeno.shumishenqi.adapter.SliderAdapter;

/**
 * 封面加载回调
 * 
 */
class RecommendSlideListCallback implements ListCallback {

	final Recommend recommend;

	RecommendSlideListCallback(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		// loading is set before the adapter is built, whatever the result holds.
		recommend.loading = true;
		// results must be a PageList. The same list backs the gallery adapter.
		recommend.cachedItems = (PageList) results;
		recommend.galleryAdapter = new SliderAdapter(recommend.activity,
				recommend.cachedItems);
		recommend.gallery.setAdapter(recommend.galleryAdapter);
		// refreshTask starts on a new thread each time slides load, after the gallery has its
		// adapter.
		new Thread(recommend.refreshTask).start();
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only code "-1" causes a reaction: the message, the list shown, loading hidden and footer
		// state 1. Any other code changes nothing.
		if (errorCode.equals("-1")) {
			recommend.activity.Toast(msg);
			recommend.listView.setVisibility(View.VISIBLE);
			recommend.loadingView.setVisibility(View.GONE);
			recommend.listView.setFooterState(1);
		}
	}
}
