/*
 * Opens the reader for a tapped book on the list bookshelf, taking the book and its position from
 * the row view's tag map rather than from the adapter position argument.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.shumishenqi.bookstown.ReadBook;

import java.util.HashMap;

class BookListItemClickListener implements AdapterView.OnItemClickListener {
    final BookListShelf shelf;

    BookListItemClickListener(BookListShelf shelf) {
        this.shelf = shelf;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> map = (HashMap<String, Object>) view.getTag();
        shelf.selectedBook = (BookStownEntity) map.get("bookInfo");
        // The position is stored on the shelf even when the tap is then ignored.
        shelf.selectedPosition = (Integer) map.get("position");
        // A tag with no "bookInfo" entry yields null, and the tap does nothing further.
        if (shelf.selectedBook == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(BookListShelf.activity, ReadBook.class);
        // The reader receives the book id, name and chapter count, with isAddBook fixed at 1.
        intent.putExtra("isAddBook", 1);
        intent.putExtra("bid", shelf.selectedBook.bid);
        intent.putExtra("bookname", shelf.selectedBook.bookname);
        intent.putExtra("chapters", shelf.selectedBook.chapters);
        BookListShelf.activity.startActivity(intent);
    }
}
