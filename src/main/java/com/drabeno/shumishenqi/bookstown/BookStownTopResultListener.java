/*
 * Handles the result and failure of the top-books request. Together with the top refresh and
 * load-more listeners it keeps bookStown.topPage as a running count of rows. A result ends the
 * pull refresh and hides the loading view, then either appends rows or marks the end of the list.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.PageList;

import java.util.ArrayList;

/**
 * Fills the top-books list. topPage is the row offset, and 0 means a fresh load.
 */
class BookStownTopResultListener implements ListCallback {

	final BookStown bookStown;

BookStownTopResultListener(BookStown bookStown){ 
		this.bookStown=bookStown;
	}
	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		int size =0;
		// A fresh load replaces the list, so old rows are cleared first.
		if(bookStown.topPage==0){
			bookStown.topAdapter.clear();
		}
		// The result must be a PageList. A null result casts fine and counts as empty.
		PageList books = (PageList) results;
		// The size comes from results; a null or empty result leaves topPage unchanged and sets
		// state -1.
		if (results != null) {
			size = results.size();
		}
		

		// Loading is hidden and the refresh ended whether or not any rows arrived.
		bookStown.topLoading.setVisibility(View.GONE);
		bookStown.topList.onRefreshComplete();
		// 添加内容
		if (size > 0) {
			// Offset grows by the rows received, e.g. 0 + 20 gives 20.
			bookStown.topPage += size;
			bookStown.topAdapter.addItems(books,false);
			bookStown.topList.setLoadState(1);
		}
		// 是否最后一页
		else {
			bookStown.topList.setLoadState(-1);
		}

	
		
		
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only code "-1" is handled: it shows the message, hides loading and sets footer state 2.
		// Other codes change nothing.
		if(errorCode.equals("-1")){
			bookStown.self.showMessage(msg);
			bookStown.topLoading.setVisibility(View.GONE);
			bookStown.topList.setLoadState(2);
			bookStown.topList.onRefreshComplete();
		}
		
	}

}
