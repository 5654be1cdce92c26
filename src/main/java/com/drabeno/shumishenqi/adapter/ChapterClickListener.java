/*
 * Forwards a tapped chapter to ReadBook.openChapterEntity on the adapter's activity.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;

import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.shumishenqi.bookstown.ReadBook;

class ChapterClickListener implements View.OnClickListener {
    private final BookChaptersEntity chapter;
    final ChapterAdapter adapter;

    ChapterClickListener(ChapterAdapter adapter, BookChaptersEntity chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException unless the ChapterAdapter was built with a ReadBook
        // activity.
        ReadBook parent = (ReadBook) this.adapter.self.activity;
        parent.openChapterEntity(this.chapter);
    }
}
