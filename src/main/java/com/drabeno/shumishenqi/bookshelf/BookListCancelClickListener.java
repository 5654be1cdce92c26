/*
 * Cancel button of the removal confirmation on the list shelf: it closes only that confirmation,
 * leaving the book, the list and the action sheet as they were.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class BookListCancelClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final BookListActionClickListener actionListener;

    BookListCancelClickListener(BookListActionClickListener actionListener, ConfirmDialog dialog) {
        this.actionListener = actionListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
