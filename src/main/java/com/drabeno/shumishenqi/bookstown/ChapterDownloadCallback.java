/*
 * Handles the end of a single chapter download for ReadBook: it posts 103 to uiHandler, checks
 * ChapterCache for the chapter, and then either opens it and posts 115 or shows a toast.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.util.ChapterCache;

class ChapterDownloadCallback implements ChapterCallback {

	final ReadBook readBook;

	private final long chapterId;

	ChapterDownloadCallback(ReadBook readBook, long chapterId) {
		this.readBook = readBook;
		this.chapterId = chapterId;
	}

	@Override
	public void OnGetOneDone(Chapter item) {
		readBook.uiHandler.obtainMessage(103).sendToTarget();
		// Success is judged only by ChapterCache, using bookId and the chapter id given at
		// construction.
		boolean hasBeenDownloaded = ChapterCache
				.isDownloaded(readBook.bookId, (int) chapterId);
		if (hasBeenDownloaded) {
			readBook.activity.pageView.redrawOnLoad = true;
			readBook.activity.pageView.needReload = true;
			readBook.activity
					.openChapter((int) chapterId,
							readBook.pageBufferStart);
			// The resume offset is used once and then cleared, so later opens start at offset 0.
			readBook.pageBufferStart = 0;
			// 115 then draws the chapter just opened at the resume offset, else at 0.
			readBook.uiHandler.obtainMessage(115).sendToTarget();
		} else {
			readBook.Toast("下载失败,无法读取内容");
		}
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only code "-1" shows msg and posts 103; other codes do nothing here.
		if (errorCode.equals("-1")) {
			readBook.Toast(msg);
			readBook.uiHandler.obtainMessage(103).sendToTarget();
		}
	}
}
