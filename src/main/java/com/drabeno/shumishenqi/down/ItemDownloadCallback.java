/*
 * Ends a single-chapter download started by ChapterItemClickListener. On success, or on a "-1"
 * failure, it refreshes the list and clears activity.downloading so new downloads are allowed
 * again.
 */
package com.drabeno.shumishenqi.down;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ChapterCallback;

class ItemDownloadCallback implements ChapterCallback {
    final ChapterItemClickListener itemListener;

    ItemDownloadCallback(ChapterItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void OnAsynRequestFail( String code, String message ) {
        if ( code.equals("-1") ) {
            this.itemListener.activity.adapter.notifyDataSetChanged();
            this.itemListener.activity.downloading = false;
            this.itemListener.activity.Toast( message );
        }
    }

    @Override
    public void OnGetOneDone( Chapter chapter ) {
        // Progress is not touched here; only the batch path calls updateProgress.
        this.itemListener.activity.adapter.notifyDataSetChanged();
        this.itemListener.activity.downloading = false;
    }
}
