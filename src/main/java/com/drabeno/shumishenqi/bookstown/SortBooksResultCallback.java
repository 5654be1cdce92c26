/*
 * Applies one page of a category book list load. The list is shown, its refresh ends and the
 * loading view is hidden. New books are then appended, and the offset advances by their count.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class SortBooksResultCallback implements ListCallback {
	final SortBooks owner;
	
	SortBooksResultCallback(SortBooks owner){
		this.owner=owner;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> books) {
		// An offset of 0 means the first page, so the old rows are dropped before it is shown.
		if(owner.offset==0)
			owner.adapter.clear();
		int len=0;
		if(books!=null)
			len=books.size();
		owner.listView.setVisibility(View.VISIBLE);
		owner.listView.onRefreshComplete();
		owner.loadingView.setVisibility(View.GONE);
		if(len>0)
			{
			// For example, offset 20 plus 10 books gives offset 30 for the next request. The load
			// state is 1 after a page and -1 after an empty one.
			owner.offset+=len;
			owner.adapter.addItems(books,false);
			owner.listView.setLoadState(1);
			}
		else
			owner.listView.setLoadState(-1);
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only error code "-1" is handled, and the refresh is still marked complete.
		if(errorCode.equals("-1"))
			{
			owner.activity.Toast(msg);
			owner.listView.setVisibility(View.VISIBLE);
			owner.loadingView.setVisibility(View.GONE);
			owner.listView.setLoadState(1);
			owner.listView.onRefreshComplete();
			}
	}
}
