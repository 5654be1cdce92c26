/*
 * Caches the cover, text and visit views of a book row, so BookStownAdapter can rebind a recycled
 * row without calling findViewById again.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

class BookStownViewHolder {
    TextView bookName;
    TextView status;
    TextView updateInfo;
    TextView author;
    ImageView cover;
    TextView visitView;
    final BookStownAdapter adapter;

    public BookStownViewHolder(BookStownAdapter adapter, View view) {
        this.adapter = adapter;
        this.cover = (ImageView) view.findViewById(R.id.book_cover);
        this.bookName = (TextView) view.findViewById(R.id.book_name);
        this.author = (TextView) view.findViewById(R.id.book_author);
        this.status = (TextView) view.findViewById(R.id.book_status);
        this.updateInfo = (TextView) view.findViewById(R.id.book_update_time);
        // BookStownAdapter shows this view only when its sort type is Allvisit and hides it
        // otherwise.
        this.visitView = (TextView) view.findViewById(R.id.book_view);
    }
}
