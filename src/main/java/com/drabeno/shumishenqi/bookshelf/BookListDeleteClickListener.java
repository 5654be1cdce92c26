/*
 * Carries out a confirmed removal on the list bookshelf: it drops the row from the adapter, clears
 * the book's shelf and download flags in the local database, deletes its cached chapters, sends
 * the removal to the server and closes the action sheet. It relies on selectedBook and
 * selectedPosition having been set by the long press that opened the sheet.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.view.View;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.service.api.IndexService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.util.ChapterCache;
import com.drabeno.widget.ConfirmDialog;

class BookListDeleteClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final BookListActionClickListener actionListener;

    BookListDeleteClickListener(BookListActionClickListener actionListener, ConfirmDialog dialog) {
        this.actionListener = actionListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        actionListener.shelf.adapter.removeItem(actionListener.shelf.selectedPosition.intValue());
        EntityDao<BookStownEntity> dao = new EntityDao<BookStownEntity>(
                BookListShelf.activity, BookStownEntity.class);
        // With isAdd at 0 the book no longer matches the shelf query "isAdd = 1", so it stays gone
        // after the next reload.
        actionListener.shelf.selectedBook.isAdd = 0;
        actionListener.shelf.selectedBook.isdown = 0;
        dao.update(actionListener.shelf.selectedBook);
        ChapterCache.deleteCache(actionListener.shelf.selectedBook.bid);
        // The 0 argument asks for removal, and the callback ignores the reply.
        IndexService.getInstance().addShelfOrRemove(
                actionListener.shelf.selectedBook.bid, 0, new BookListDeleteCallback(this));
        if (actionListener.shelf.actionDialog.isShowing()) {
            actionListener.shelf.actionDialog.dismiss();
        }
    }
}
