/*
 * Adds pages of comments to ReadBook's comment list, keeps a running count in commentPageIndex,
 * and switches commentFooter between load-more, no-more and hidden; chapterTabLayout is always
 * hidden.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import java.util.ArrayList;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

class ReadBookCommentCallback implements ListCallback {

	final ReadBook readBook;

	ReadBookCommentCallback(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		int length = 0;
		if (results != null) {
			length = results.size();
		}
		readBook.chapterTabLayout.setVisibility(View.GONE);
		// An empty first page (index still 0) shows bookmarkTabLayout.
		if (readBook.commentPageIndex <= 0 && length <= 0) {
			readBook.bookmarkTabLayout.setVisibility(View.VISIBLE);
		}
		// Example: 10 comments show load-more; 4 after an earlier 10 show no-more; 0 with index 0
		// hide the footer.
		if (length >= 10) {
			readBook.commentFooter.showLoadMore();
		} else {
			if (length <= 0 && readBook.commentPageIndex <= 0) {
				readBook.commentFooter.hideAll();
			} else {
				readBook.commentFooter.showNoMore();
			}
		}
		// The index is raised only after the footer choice, because that choice reads the value
		// from before this page.
		readBook.commentPageIndex += length;
		if (length > 0) {
			readBook.commentAdapter.addItems(results, false);
		}
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// A "-1" failure hides both tabs and offers load-more again.
		if (errorCode.equals("-1")) {
			readBook.Toast(msg);
			readBook.chapterTabLayout.setVisibility(View.GONE);
			readBook.bookmarkTabLayout.setVisibility(View.GONE);
			readBook.commentFooter.showLoadMore();
		}
	}
}
