/*
 * Handles taps on the back bar and on the sync, pause and resume buttons of DownActivity, reading
 * and writing its shared fields directly. Sync and resume each start a new ChapterDownloadThread
 * and store it in activity.downloadThread, so any earlier thread stops at its next check. Pause
 * only sets activity.downloading to true, which the running thread also treats as a stop signal.
 * Sync also marks the book's stored record with isdown = 1.
 */
package com.drabeno.shumishenqi.down;

import android.view.View;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.R;

import java.util.ArrayList;

class ButtonClickListener implements View.OnClickListener {
    final DownActivity activity;

    ButtonClickListener(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( View view ) {
        switch ( view.getId() ) {
        case R.id.back_bar:
            activity.showExitDialog();
            return;
        case R.id.sync:
            // chapterCount only grows as ChapterLoadHandler adds chapters, so a sync tap before
            // the list has loaded is refused.
            if ( activity.chapterCount <= 0 ) {
                activity.Toast( "图书没有章节内容" );
                return;
            }

            // While downloading is true, which pause and single-chapter taps set, a full sync is
            // refused.
            if ( activity.downloading ) {
                activity.Toast( "下载未完成  请稍后……" );
                return;
            }

            activity.progressBar.setVisibility( View.VISIBLE );
            activity.pauseButton.setVisibility( View.VISIBLE );
            activity.pauseButton.setText( "下载中..." );
            activity.resumeButton.setVisibility( View.GONE );
            activity.syncButton.setVisibility( View.GONE );
            (activity.downloadThread = new ChapterDownloadThread(activity)).start();
            EntityDao bookDao = new EntityDao<>(activity.self, BookStownEntity.class);
            // Looks up the stored record by bid with a limit of 1. If none exists, the download
            // still runs but nothing is marked.
            ArrayList books = bookDao.query("bid = " + activity.book.bid, 1, "bid desc");
            if ( books == null || books.size() <= 0 ) {
                return;
            }

            BookStownEntity storedBook = (BookStownEntity)books.get( 0 );
            storedBook.isdown = 1;
            bookDao.update(storedBook);
            return;
        case R.id.pause:
            activity.pauseButton.setVisibility( View.GONE );
            activity.resumeButton.setVisibility( View.VISIBLE );
            activity.syncButton.setVisibility( View.GONE );
            // The running ChapterDownloadThread returns at its next loop check. Messages it has
            // already posted are still handled.
            activity.downloading = true;
            return;
        case R.id.resume:
            activity.resumeButton.setVisibility( View.GONE );
            activity.pauseButton.setVisibility( View.VISIBLE );
            activity.pauseButton.setText("继续下载");
            activity.syncButton.setVisibility(View.GONE);
            // The flag is cleared first because the new thread returns at once while downloading
            // is true. The new thread starts again at index 0, and cached chapters are counted
            // again without a request.
            activity.downloading = false;
            (activity.downloadThread = new ChapterDownloadThread(activity)).start();
            return;
        default:
            return;
        }
    }
}
