/*
 * Keeps the chapter name and download status views of one row, so ChapterDownloadAdapter can
 * rebind recycled rows.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

class ChapterDownloadViewHolder {
    TextView chapterName;
    TextView downloadStatus;
    final ChapterDownloadAdapter adapter;

    public ChapterDownloadViewHolder(ChapterDownloadAdapter adapter, View view) {
        this.adapter = adapter;
        this.chapterName = (TextView) view
                .findViewById(R.id.book_chapter_name);
        this.downloadStatus = (TextView) view
                .findViewById(R.id.download_status);
    }
}
