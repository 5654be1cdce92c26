/*
 * Cancel button of the removal confirmation on the grid shelf: it closes only that confirmation,
 * leaving the book, the grid and the action sheet as they were.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class BookShelfCancelClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final BookShelfActionClickListener actionListener;

    BookShelfCancelClickListener(BookShelfActionClickListener actionListener, ConfirmDialog dialog) {
        this.actionListener = actionListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
