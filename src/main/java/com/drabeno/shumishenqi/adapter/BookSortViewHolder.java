/*
 * Looks up the five text views of a category row once, so BookSortAdapter can refill a recycled
 * row without searching its view tree again.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

class BookSortViewHolder {
    TextView index;
    TextView typeName;
    TextView firstBook;
    TextView secondBook;
    TextView thirdBook;

    final BookSortAdapter adapter;

    public BookSortViewHolder(BookSortAdapter adapter, View view) {
        this.adapter = adapter;
        // Shows the 1-based rank. The three book fields take the names of the first three entries
        // in the category's books array.
        this.index = (TextView) view.findViewById(R.id.index);
        this.typeName = (TextView) view.findViewById(R.id.typename);
        this.firstBook = (TextView) view.findViewById(R.id.first_book);
        this.secondBook = (TextView) view.findViewById(R.id.second_book);
        this.thirdBook = (TextView) view.findViewById(R.id.third_book);
    }
}
