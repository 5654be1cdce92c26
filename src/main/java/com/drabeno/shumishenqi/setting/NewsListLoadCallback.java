/*
 * Handles a news page request for NewsList: on success it hides the loading view, appends rows to
 * the adapter, advances offset by the count received and sets the footer; on error "-1" it shows
 * the list with footer 1 and a toast.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class NewsListLoadCallback implements ListCallback {

	final NewsList newsList;

	NewsListLoadCallback(NewsList newsList) {
		this.newsList = newsList;
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only error code "-1" is handled; other failure codes leave the loading view showing.
		if (errorCode.equals("-1")) {
			newsList.loadingView.setVisibility(View.GONE);
			newsList.newsListView.setVisibility(View.VISIBLE);
			newsList.newsListView.setFooterState(1);
			newsList.Toast(msg);
		}
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> items) {
		newsList.loadingView.setVisibility(View.GONE);
		newsList.newsListView.setVisibility(View.VISIBLE);
		// A short page (fewer than pageSize rows) sets footer 2, a full page sets 1, and null or
		// empty sets -1.
		int cnt = items != null ? items.size() : 0;
		if (cnt > 0) {
			newsList.offset += cnt;
			newsList.newsAdapter.addNews(items, false);
			if (cnt == newsList.pageSize) {
				newsList.newsListView.setFooterState(1);
			} else {
				newsList.newsListView.setFooterState(2);
			}
		} else {
			newsList.newsListView.setFooterState(-1);
		}
	}

}
