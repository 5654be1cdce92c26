/*
 * Handles the result and failure of the last-update request. It works with the refresh and
 * load-more listeners through BookStown.lastUpdatePage, where 0 means replace and anything else
 * means append. Either outcome ends the pull refresh, shows the list and hides the loading view.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class BookStownLastUpdateResultCallback implements ListCallback {
	final BookStown owner;
	
	BookStownLastUpdateResultCallback(BookStown owner){
		this.owner=owner;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> books) {
		// A lastUpdatePage of 0 marks a fresh load, and the clear must come before the offset is
		// updated.
		if(owner.lastUpdatePage==0)
			owner.lastUpdateAdapter.clear();
		// A null result is treated as empty, so it sets footer state -1 and leaves the offset
		// unchanged.
		int len=0;
		if(books!=null)
			len=books.size();
		owner.lastUpdateList.onRefreshComplete();
		owner.lastUpdateList.setVisibility(View.VISIBLE);
		owner.lastUpdateLoading.setVisibility(View.GONE);
		if(len>0)
			{
			// Counts items, not pages: 20 shown plus 20 loaded gives 40.
			owner.lastUpdatePage+=len;
			owner.lastUpdateAdapter.addItems(books,false);
			owner.lastUpdateList.setLoadState(1);
			}
		else
			owner.lastUpdateList.setLoadState(-1);
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only error code "-1" is handled; a failure sets load state 2, while success sets 1.
		if(errorCode.equals("-1"))
			{
			owner.self.showToast(msg);
			owner.lastUpdateList.setVisibility(View.VISIBLE);
			owner.lastUpdateLoading.setVisibility(View.GONE);
			owner.lastUpdateList.setLoadState(2);
			owner.lastUpdateList.onRefreshComplete();
			}
	}
}
