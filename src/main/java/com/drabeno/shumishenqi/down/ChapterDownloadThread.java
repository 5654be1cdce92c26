/*
 * Walks the activity's chapter list from the start and posts each chapter to downloadHandler, a
 * quarter second apart. It stops as soon as downloading is true or a newer thread has replaced it
 * in downloadThread.
 */
package com.drabeno.shumishenqi.down;

import android.os.Message;

import com.drabeno.entity.BookChaptersEntity;

class ChapterDownloadThread extends Thread {
    final DownActivity activity;

    ChapterDownloadThread(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized void run() {
        int index = 0;
        // The size is read again on each pass, so chapters added while the loop runs are also
        // reached.
        while ( index < this.activity.chapters.size() ) {
            // 暂停时停止派发; a thread replaced by a newer one stops as well
            if ( this.activity.downloading || this.activity.downloadThread != this ) {
                return;
            }

            BookChaptersEntity chapter = (BookChaptersEntity)this.activity.chapters.get( index );
            Message msg = this.activity.downloadHandler.obtainMessage();
            msg.what = this.activity.downloadMessage;
            msg.obj = chapter;
            msg.sendToTarget();
            try {
                // Waits 250 ms between posts. An interrupt is only logged and the loop goes on.
                Thread.sleep( 250 );
            }
            catch(InterruptedException e) {
                e.printStackTrace();
            }


            ++index;
        }
    }
}
