/*
 * Takes each chapter that ChapterDownloadThread posts with what = 100 and either counts it at once
 * or fetches it. It is built as an activity field, so it runs on the looper of the thread that
 * constructs the activity.
 */
package com.drabeno.shumishenqi.down;

import android.os.Handler;
import android.os.Message;

import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.service.api.ChapterService;
import com.drabeno.util.ChapterCache;

class ChapterDownloadHandler extends Handler {
    final DownActivity activity;

    ChapterDownloadHandler(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message msg ) {
        switch ( msg.what ) {
        case 100:
            BookChaptersEntity chapter = (BookChaptersEntity)msg.obj;
            // The cache check takes an int id, while the service call and updateProgress get the
            // full long chapterid.
            int chapterid = (int)chapter.chapterid;
            int bid = chapter.bid;
            // A cached chapter counts toward progress without a network request. Any other chapter
            // is counted only when ChapterDownloadCallback reports it done.
            if ( ChapterCache.isDownloaded( bid, chapterid ) ) {
                activity.updateProgress(chapter.chapterid);
            }
            else {
                ChapterService.getInstance().getChapterContent( bid, chapter.chapterid, true, new ChapterDownloadCallback(this, chapter.chapterid));
            }

            return;
        default:
            return;
        }
    }
}
