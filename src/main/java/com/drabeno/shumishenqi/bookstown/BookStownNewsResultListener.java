/*
 * Handles the news request for BookStown: the first returned item becomes the page's current news,
 * its title fills the more text and the more layout is shown, while failures with code "-1" appear
 * as a message.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.NewsEntity;

import java.util.ArrayList;

class BookStownNewsResultListener implements ListCallback {
	final BookStown bookStown;

	BookStownNewsResultListener(BookStown bookStown) {
		this.bookStown = bookStown;
	}

	

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		int size = 0;
		if (results != null) {
			size = results.size();
		}
		// Null or empty results leave the news, the text and the layout as they were.
		if (size > 0) {
			bookStown.news = (NewsEntity) results.get(0);
			bookStown.moreText.setText(bookStown.news.system_title);
			bookStown.moreLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Any other error code is ignored without feedback.
		if(errorCode.equals("-1")){
			bookStown.showMessage(msg);
		}
		
	}
	
}
