/*
 * Receives the result of the server request that takes a book off the shelf; both outcomes are
 * ignored, so the local removal stands either way.
 */
package com.drabeno.shumishenqi.bookshelf;

import com.drabeno.callback.MessageCallback;

class BookListDeleteCallback implements MessageCallback {
    final BookListDeleteClickListener listener;

    BookListDeleteCallback(BookListDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void OnRequestDone(String msg) {
    }

    @Override
    public void OnAsynRequestFail(String errorCode, String msg) {
    }
}
