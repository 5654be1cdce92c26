/*
 * Receives the result of one chapter fetch started by ChapterDownloadHandler. Success advances the
 * activity's progress, and a failure with code "-1" clears the downloading flag and shows a toast.
 */
package com.drabeno.shumishenqi.down;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ChapterCallback;

class ChapterDownloadCallback implements ChapterCallback {
    final ChapterDownloadHandler handler;
    final long chapterid;

    ChapterDownloadCallback(ChapterDownloadHandler handler, long chapterid) {
        this.handler = handler;
        this.chapterid = chapterid;
    }

    @Override
    public void OnAsynRequestFail( String code, String message ) {
        // Only code "-1" is acted on. Other failure codes leave this chapter uncounted, with no
        // message.
        if ( code.equals("-1") ) {
            this.handler.activity.downloading = false;
            this.handler.activity.adapter.notifyDataSetChanged();
            this.handler.activity.Toast( message );
        }
    }

    @Override
    public void OnGetOneDone( Chapter chapter ) {
        this.handler.activity.updateProgress(chapterid);
    }
}
