/*
 * Applies chapter-list results posted as what = 1 by ChapterListCallback from the fetch thread, on
 * the looper this handler was built with. A success adds the chapters to the adapter, the counts
 * and activity.chapters. A status of "-1" shows the list with footer state 1 and a toast.
 */
package com.drabeno.shumishenqi.down;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.drabeno.model.Chapter;

import java.util.ArrayList;

class ChapterLoadHandler extends Handler {
    final DownActivity activity;

    ChapterLoadHandler(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message msg ) {
        // msg.obj is cast before the switch, so every message sent here must carry a
        // MessagePayload.
        MessagePayload mp = (MessagePayload)msg.obj;
        switch ( msg.what ) {
        case 1:
            // MessagePayload starts status as an empty string, so a successful result never
            // matches "-1".
            if ( ! mp.status.equals( "-1" ) ) {
                ArrayList<Chapter> chapters = mp.chapters;
                activity.loadingView.setVisibility( View.GONE );
                activity.chapterList.setVisibility( View.VISIBLE );
                int count = chapters != null ?  chapters.size() : 0;
                if ( count > 0 ) {
                    // loadedCount is the offset for the next getChapterList call, and chapterCount
                    // is the divisor in updateProgress. A first batch of 40 makes both 40.
                    activity.loadedCount += count;
                    activity.chapterCount += count;
                    activity.adapter.addChapters( chapters, false );
                    // Replaces the list that ChapterDownloadThread walks with this batch.
                    activity.self.chapters = chapters;
                    activity.chapterList.setFooterState( 2 );
                    return;
                }

                // A null or empty batch keeps the counts unchanged and sets footer state -1.
                activity.chapterList.setFooterState( -1 );
                return;
            }
            else {
                // 状态等于-1  ->  获取出错
                activity.loadingView.setVisibility( View.GONE );
                activity.chapterList.setVisibility( View.VISIBLE );
                activity.chapterList.setFooterState( 1 );
                activity.Toast( mp.message );
                return;
            }
        default:
            return;
        }
    }
}
