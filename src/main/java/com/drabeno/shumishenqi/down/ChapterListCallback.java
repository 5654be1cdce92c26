package com.drabeno.shumishenqi.down;

import android.os.Looper;
import android.os.Message;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

/**
 * Sends chapter list results to the main-thread loadHandler as what=1 messages. It runs on the
 * fetcher's worker thread and ends that thread's loop once the result is in.
 */
class ChapterListCallback implements ListCallback {
    final ChapterListFetcher fetcher;

    ChapterListCallback(ChapterListFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void OnAsynRequestFail( String status, String message ) {
        // Other failure statuses post nothing, leaving the loading view shown.
        if ( status.equals("-1") ) {
            MessagePayload mp = new MessagePayload(this.fetcher.activity);
            mp.status = status;
            mp.message = message;
            // Each result gets its own Message object, so loadHandler never reads an object that
            // is still being filled.
            Message msg = new Message();
            msg.obj = mp;
            msg.what = 1;
            this.fetcher.activity.loadHandler.sendMessage( msg );
        }
        Looper.myLooper().quit();
    }

    @Override
    public void onListLoaded( ArrayList<Chapter> chapters ) {
        MessagePayload mp = new MessagePayload(this.fetcher.activity);
        mp.chapters = chapters;
        Message msg = new Message();
        msg.obj = mp;
        msg.what = 1;
        this.fetcher.activity.loadHandler.sendMessage( msg );
        Looper.myLooper().quit();
    }
}
