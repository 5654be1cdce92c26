/*
 * Handles the result and failure of the visit-books request. BookStown.visitPage, set by the
 * refresh and load-more listeners, decides between replacing and appending. Both outcomes end the
 * refresh, show the list and hide the loading view.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class BookStownVisitResultCallback implements ListCallback {
	final BookStown owner;
	
	BookStownVisitResultCallback(BookStown owner){
		this.owner=owner;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> books) {
		// A visitPage of 0 marks a fresh load, and the clear runs before the offset grows.
		if(owner.visitPage==0)
			owner.visitAdapter.clear();
		// A null list counts as empty, which gives footer state -1 and leaves the offset
		// unchanged.
		int len=0;
		if(books!=null)
			len=books.size();
		owner.visitList.onRefreshComplete();
		owner.visitList.setVisibility(View.VISIBLE);
		owner.visitLoading.setVisibility(View.GONE);
		if(len>0)
			{
			// Counts items, not pages: 10 shown plus 10 loaded gives 20.
			owner.visitPage+=len;
			owner.visitAdapter.addItems(books,false);
			owner.visitList.setLoadState(1);
			}
		else
			owner.visitList.setLoadState(-1);
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only error code "-1" is handled, and msg is used as the toast text.
		if(errorCode.equals("-1"))
			{
			owner.self.showToast(msg);
			owner.visitList.setVisibility(View.VISIBLE);
			owner.visitLoading.setVisibility(View.GONE);
			// Footer state 2 marks a failed load, as opposed to 1 after rows arrive and -1 after
			// an empty result.
			owner.visitList.setLoadState(2);
			owner.visitList.onRefreshComplete();
			}
	}
}
