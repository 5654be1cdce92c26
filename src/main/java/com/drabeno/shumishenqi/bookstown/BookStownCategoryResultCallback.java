/*
 * Receives the outcome of the category load for BookStown. A result replaces the adapter contents,
 * hides the loading view, ends the pull refresh and then sets the list's footer state by whether
 * any books arrived.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

/**
 * Handles both the results and the failures of the category load.
 */
class BookStownCategoryResultCallback implements ListCallback {
	final BookStown owner;
	
	BookStownCategoryResultCallback(BookStown owner){
		this.owner=owner;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> books) {
		// The list is cleared on every result, so each load replaces the list rather than
		// appending.
		owner.categoryAdapter.clear();
		// A null list counts as zero books, so it falls into the -1 branch and adds nothing.
		int len=0;
		if(books!=null)
			len=books.size();
		owner.categoryLoading.setVisibility(View.GONE);
		owner.categoryList.onRefreshComplete();
		// Footer state 2 follows a non-empty result and -1 an empty one, while a failure sets 1;
		// for example, 12 books give state 2.
		if(len>0)
			{
			owner.categoryAdapter.addItems(books,false);
			owner.categoryList.setLoadState(2);
			}
		else
			owner.categoryList.setLoadState(-1);
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only error code "-1" is handled, and the list's visibility is left unchanged.
		if(errorCode.equals("-1"))
			{
			owner.self.showToast(msg);
			owner.categoryLoading.setVisibility(View.GONE);
			owner.categoryList.setLoadState(1);
			owner.categoryList.onRefreshComplete();
			}
	}

}
