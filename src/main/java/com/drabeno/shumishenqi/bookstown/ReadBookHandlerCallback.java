/*
 * Handles ReadBook's uiHandler messages: 1 sets the clock, 102 and 103 show and dismiss dialog 1,
 * 114 loads the chapter list and opens the starting chapter, 116 opens a chapter from arg1 and
 * arg2, and 115 draws the opened chapter and saves the position.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import com.drabeno.service.api.ChapterService;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.ChapterAdapter;

class ReadBookHandlerCallback implements Handler.Callback {

	final ReadBook readBook;

	ReadBookHandlerCallback(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			TextView previewTime = (TextView) readBook
					.findViewById(R.id.time_view);
			// msg.obj is ClockUpdater's time string; it goes to both the TextView and the renderer
			// so the drawn page shows it too.
			previewTime.setText(msg.obj.toString());
			readBook.textRenderer.setTimeText(msg.obj.toString());
			readBook.activity.refreshPage();
			break;

		case 102:
			try {
				// dismissDialog throws when dialog 1 was never shown, so exceptions from show and
				// dismiss are swallowed.
				readBook.showDialog(1);
			} catch (Exception e) {
			}
			break;
		case 103:
			try {
				readBook.dismissDialog(1);
			} catch (Exception e2) {
			}
			break;
		case 114:
			readBook.chapterEntities = (ArrayList) ChapterService.getInstance()
					.loadChapters(readBook.bookId, 100000, 0);
			if (readBook.chapterEntities != null
					&& readBook.chapterEntities.size() > 0) {
				// The adapter is built and filled only once; a later 114 just opens the chapter
				// again.
				if (readBook.chapterAdapter == null) {
					readBook.chapterAdapter = new ChapterAdapter(
							readBook.activity);
					readBook.chapterList.setAdapter(readBook.chapterAdapter);
					int length = readBook.chapterEntities.size();
					readBook.chapterListPage += length;
					if (length > 0) {
						readBook.chapterAdapter.addChapters(
								readBook.chapterEntities, false);
					}

					readBook.findViewById(R.id.load_layout).setVisibility(
							View.GONE);
					// Example: with 120 of 120 chapters loaded the footer is hidden; with 100 of
					// 120 it offers load-more.
					if (readBook.chapterListPage >= readBook.chapterCount) {
						readBook.chapterFooter.hideAll();
					} else {
						readBook.chapterFooter.showLoadMore();
					}
				}
				// A positive chapterId is located in the list first and then opened at
				// chapterIndex; otherwise the first chapter opens.
				if (readBook.chapterId > 0) {
					readBook.activity.locateChapter(readBook.chapterId);
					readBook.openChapterAt(readBook.chapterIndex);
				} else {
					readBook.openChapterAt(0);
				}
			} else {
				// With nothing loaded, a new adapter is set and chapters are requested through
				// fetchChapterPage instead.
				if (readBook.chapterAdapter == null) {
					readBook.chapterAdapter = new ChapterAdapter(
							readBook.activity);
					readBook.chapterList.setAdapter(readBook.chapterAdapter);
					readBook.activity
							.fetchChapterPage(0,
									30,
									true);
				}
			}
			break;

		case 116:
			readBook.openChapter(msg.arg1, msg.arg2);
			break;
		case 115:
			readBook.activity.setBookTitle(readBook.bookEntity.bookname);
			readBook.activity.setChapterTitle(
					readBook.chapterName);
			try {
				readBook.textRenderer.loadContent();
				readBook.updatePercentView();
				readBook.textRenderer
						.draw(readBook.backCanvas);
				readBook.pageView.redrawOnLoad = true;
				readBook.pageView.setBitmaps(
						readBook.frontBitmap,
						readBook.backBitmap);
			} catch (IOException e1) {
				Log.w("ReadBook", e1.getMessage());
			}
			// The reset runs after the new bitmaps are set; pageOffset is then shown as progress
			// and saved.
			readBook.activity.pageView.needReset = true;
			readBook.activity.pageView.reset();
			int pos = readBook.textRenderer.pageOffset;
			readBook.activity.setChapterTitle(readBook.chapterName);
			readBook.activity.setProgressValue(pos);
			readBook.activity.savePosition(pos);
			readBook.refreshPage();
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
