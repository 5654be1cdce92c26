/*
 * Holds the views of one chapter row. On each bind, ChapterAdapter writes the chapter name and
 * switches the download icon between its two drawables.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

class ChapterViewHolder {
    TextView chapterName;
    ImageView lockIcon;
    ImageView downloadedIcon;
    TextView extraText;

    final ChapterAdapter adapter;

    public ChapterViewHolder(ChapterAdapter adapter, View view) {
        this.adapter = adapter;

        this.chapterName = (TextView) view
                .findViewById(R.id.book_chapter_name);
        this.downloadedIcon = (ImageView) view
                .findViewById(R.id.icon_document_download);
        this.lockIcon = (ImageView) view.findViewById(R.id.icon_document_lock);
        this.extraText = (TextView) view.findViewById(R.id.extra_text);
    }
}
