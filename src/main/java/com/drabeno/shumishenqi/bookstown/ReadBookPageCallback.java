/*
 * Handles a fetched page of chapters for ReadBook. It hides the loading layout, shows the empty
 * layout when the first page is empty, adds the chapters to chapterEntities and chapterAdapter,
 * raises chapterListPage, and, when scrollToEnd is set, opens the first new chapter.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import java.util.ArrayList;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;
import com.drabeno.shumishenqi.R;

class ReadBookPageCallback implements ListCallback {

	final ReadBook readBook;

	private final boolean scrollToEnd;

	ReadBookPageCallback(ReadBook readBook, boolean scrollToEnd) {
		this.readBook = readBook;
		this.scrollToEnd = scrollToEnd;
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// A "-1" failure shows msg, hides both layouts and offers load-more.
		if (errorCode.equals("-1")) {
			readBook.Toast(msg);
			readBook.findViewById(R.id.load_layout).setVisibility(View.GONE);
			readBook.findViewById(R.id.empty_layout).setVisibility(View.GONE);
			readBook.chapterFooter.showLoadMore();
		}
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		int length = 0;
		if (results != null) {
			length = results.size();
		}
		readBook.findViewById(R.id.load_layout).setVisibility(View.GONE);
		if (readBook.chapterListPage <= 0 && length <= 0) {
			readBook.findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
		}

		// A page of 30 or more means more may follow; a shorter page shows no-more.
		if (length >= 30) {
			readBook.chapterFooter.showLoadMore();
		} else {
			readBook.chapterFooter.showNoMore();
		}
		readBook.chapterListPage += length;
		if (length > 0) {
			readBook.chapterEntities.addAll(results);
			readBook.chapterAdapter.addChapters(results, false);
		}
		if (scrollToEnd) {
			// chapterListPage is already raised at this point; example: from 30, with 30 received
			// it becomes 60, and index 60 − 30 = 30 opens.
			readBook.activity
					.openChapterAt(readBook.chapterListPage
							- length);
		}
	}
}
