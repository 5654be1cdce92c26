/*
 * Applies a new books result to the New page: the list replaces the loading content, items are
 * appended, and the load state is set for the next request.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class NewResultListener implements ListCallback {

	final New newPage;


	NewResultListener(New newPage) {
		this.newPage = newPage;
	}



	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		int size = 0;
		if (results != null) {
			size = results.size();
		}
		// 显示
		newPage.newList.setVisibility(View.VISIBLE);
		newPage.contentLayout.setVisibility(View.GONE);
		// 添加内容
		if (size > 0) {
			// page grows by the item count and so works as an offset: a batch of 20 moves it from
			// 0 to 20.
			newPage.page += size;
			newPage.newAdapter.addItems(results,false);
			newPage.newList.setLoadState(1);
		}
		// 是否最后一页
		else {
			newPage.newList.setLoadState(-1);
		}
	}

	@Override
	public void OnAsynRequestFail(String resultCode, String data) {
		if (resultCode.equals("-1")) {
			newPage.activity.Toast(data);
			newPage.newList.setVisibility(View.VISIBLE);
			newPage.contentLayout.setVisibility(View.GONE);
			// State 1 after a "-1" failure keeps load more available so the request can be
			// retried; other codes change nothing.
			newPage.newList.setLoadState(1);
		}
	}

}
