package com.drabeno.shumishenqi.down;

import android.os.Looper;

import com.drabeno.service.api.ChapterService;

class ChapterListFetcher implements Runnable {
    final DownActivity activity;

    ChapterListFetcher(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a looper, so the service callbacks can run here until
        // ChapterListCallback quits it.
        Looper.prepare();
        // loadedCount is read when the thread starts. On first entry it is 0.
        ChapterService.getInstance().getChapterList( this.activity.book.bid, 10000, this.activity.loadedCount, true, new ChapterListCallback(this));
        Looper.loop();
    }
}
