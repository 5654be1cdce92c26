/*
 * Downloads a single chapter when its row is tapped, unless it is already cached. While
 * activity.downloading is true, a tap only shows a toast. Otherwise the tap sets the flag until
 * ItemDownloadCallback clears it.
 */
package com.drabeno.shumishenqi.down;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.service.api.ChapterService;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.ChapterCache;

class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    final DownActivity activity;

    ChapterItemClickListener(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int position, long id ) {
        // The adapter index is the list position minus one: position 3 reads item 2.
        BookChaptersEntity chapter = (BookChaptersEntity)this.activity.adapter.getItem( position - 1 );
        int chapterid = (int)chapter.chapterid;
        int bid = chapter.bid;
        if ( !ChapterCache.isDownloaded(bid, chapterid) ) {
            if ( this.activity.downloading ) {
                this.activity.Toast( "下载未完成  请稍后……" );
            }
            else {
                // Setting the flag also makes any running ChapterDownloadThread return at its next
                // check.
                this.activity.downloading = true;
                ( (TextView)view.findViewById( R.id.download_status ) ).setText( "下载中..." );
                ChapterService.getInstance().getChapterContent(bid, chapter.chapterid, true, new ItemDownloadCallback(this));
            }
        }
    }
}
