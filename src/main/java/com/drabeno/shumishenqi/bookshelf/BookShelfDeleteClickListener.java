/*
 * Carries out a confirmed removal on the grid bookshelf: it drops the cell from the adapter,
 * clears the book's shelf and download flags in the local database, deletes its cached chapters
 * and closes the action sheet, without contacting the server. It relies on selectedBook and
 * selectedPosition having been set by the long press that opened the sheet.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.view.View;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.service.db.EntityDao;
import com.drabeno.util.ChapterCache;
import com.drabeno.widget.ConfirmDialog;

class BookShelfDeleteClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final BookShelfActionClickListener actionListener;

    BookShelfDeleteClickListener(BookShelfActionClickListener actionListener, ConfirmDialog dialog) {
        this.actionListener = actionListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        actionListener.shelf.adapter.removeItem(actionListener.shelf.selectedPosition.intValue());
        EntityDao<BookStownEntity> dao = new EntityDao<BookStownEntity>(
                BookShelf.activity, BookStownEntity.class);
        // With isAdd at 0 the book no longer matches the shelf query "isAdd = 1", so initView
        // leaves it out on the next resume.
        actionListener.shelf.selectedBook.isAdd = 0;
        actionListener.shelf.selectedBook.isdown = 0;
        dao.update(actionListener.shelf.selectedBook);
        ChapterCache.deleteCache(actionListener.shelf.selectedBook.bid);
        if (actionListener.shelf.actionDialog.isShowing()) {
            actionListener.shelf.actionDialog.dismiss();
        }
    }
}
