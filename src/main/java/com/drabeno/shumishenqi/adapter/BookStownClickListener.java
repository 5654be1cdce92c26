/*
 * Opens the BookDetail activity when a book row is tapped. It passes the whole entity as a
 * Serializable extra under the key "bookDetail", so the detail screen must read it back under that
 * same key.
 */
package com.drabeno.shumishenqi.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.shumishenqi.bookstown.BookDetail;

class BookStownClickListener implements View.OnClickListener {
    private final BookStownEntity book;
    final BookStownAdapter adapter;

    BookStownClickListener(BookStownAdapter adapter, BookStownEntity book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, BookDetail.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bookDetail", book);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
