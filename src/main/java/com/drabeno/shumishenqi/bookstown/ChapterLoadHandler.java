/*
 * Handles message 1 on the Looper passed in. A chapter of type 0 that ChapterCache lacks goes to
 * ReadBook.downloadChapter; any other chapter is opened straight away and drawn by posting 115.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.drabeno.util.ChapterCache;
import com.drabeno.entity.BookChaptersEntity;

class ChapterLoadHandler extends Handler {

	final ReadBook readBook;

	public ChapterLoadHandler(ReadBook readBook, Looper looper) {
		super(looper);
		this.readBook = readBook;
	}

	@Override
	public void handleMessage(Message msg) {
		Object obj = msg.obj;

		BookChaptersEntity chapter = null;
		switch (msg.what) {
		case 1:
			chapter = (BookChaptersEntity) obj;
			boolean hasBeenDownloaded = ChapterCache.isDownloaded(
					chapter.bid, (int) chapter.chapterid);
			// A non-zero chaptertype skips the download even when the chapter is not cached.
			if (!hasBeenDownloaded && chapter.chaptertype == 0) {
				readBook.downloadChapter(chapter.chapterid);
			} else {
				readBook.uiHandler.obtainMessage(103).sendToTarget();
				// A positive saved offset is used once and then reset to 0.
				if (readBook.pageBufferStart > 0) {
					readBook.activity.openChapter((int) chapter.chapterid,
							readBook.pageBufferStart);
					readBook.pageBufferStart = 0;
				} else {
					readBook.activity.openChapter((int) chapter.chapterid,
							0);
				}
				readBook.uiHandler.obtainMessage(115).sendToTarget();
			}
			break;
		}
	}
}
