/*
 * Handles a page of rank entries. The list replaces contentLayout, entries are added to
 * rankAdapter, and rank.page grows by their count. Load state is 1 after data, -1 after an empty
 * page, and 1 again after a "-1" failure, which also shows a toast.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import java.util.ArrayList;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

/**
 * 榜单加载回调
 * 
 */
class RankLoadCallback implements ListCallback {

	final Rank rank;

	RankLoadCallback(Rank rank) {
		this.rank = rank;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		int length = 0;
		if (results != null) {
			length = results.size();
		}
		rank.rankList.setVisibility(View.VISIBLE);
		rank.contentLayout.setVisibility(View.GONE);
		if (length > 0) {
			// Example: 20 entries take page from 40 to 60.
			rank.page += length;
			rank.rankAdapter.addItems(results, false);
			rank.rankList.setLoadState(1);
		} else {
			rank.rankList.setLoadState(-1);
		}
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		if (errorCode.equals("-1")) {
			rank.activity.Toast(msg);
			rank.rankList.setVisibility(View.VISIBLE);
			rank.contentLayout.setVisibility(View.GONE);
			rank.rankList.setLoadState(1);
		}
	}
}
