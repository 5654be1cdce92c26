/*
 * Fills the related-books adapter of a book detail screen from a list load. When books arrive the
 * count text is hidden, and when the list is empty it is shown. The bottom view is hidden in both
 * cases.
 */
package com.drabeno.shumishenqi.bookstown;

import android.util.Log;
import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class BookDetailLikeCallback implements ListCallback {
	final BookDetail owner;
	
	BookDetailLikeCallback(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> books) {
		int len=0;
		// A null list is treated the same as an empty one.
		if(books!=null)
			len=books.size();
		if(len>0)
			{
			owner.relatedAdapter.addItems(books,false);
			owner.activity.countText.setVisibility(View.GONE);
			owner.activity.bottomView.setVisibility(View.GONE);
			}
		else
			{
			owner.activity.countText.setVisibility(View.VISIBLE);
			owner.activity.bottomView.setVisibility(View.GONE);
			}
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only error code "-1" is logged, and nothing changes on screen.
		if(errorCode.equals("-1"))
			{
			Log.i("喜欢图书", "喜欢图书");
			}
	}

}
