/*
 * Builds and shows the bottom action sheet for a long-pressed book on the list bookshelf. It
 * records the pressed book and position on the shelf, fills the sheet's cover, name, author and
 * status from the book, labels the download button by whether the book was already downloaded, and
 * wires all three buttons to the shelf's shared action listener. The sheet is kept in
 * shelf.actionDialog so the action and delete listeners can close it later.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.TextView;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.DateUtil;
import com.drabeno.widget.RemoteImageView;

import java.util.HashMap;

class BookListLongClickListener implements AdapterView.OnItemLongClickListener {
    final BookListShelf shelf;

    BookListLongClickListener(BookListShelf shelf) {
        this.shelf = shelf;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                   long id) {
        @SuppressWarnings("unchecked")
        HashMap<String, Object> map = (HashMap<String, Object>) view
                .getTag();
        shelf.selectedBook = (BookStownEntity) map.get("bookInfo");
        shelf.selectedPosition = (Integer) map.get("position");
        // Returning false leaves the long press unconsumed when the row tag holds no book.
        if (shelf.selectedBook == null) {
            return false;
        }
        LayoutInflater layoutInflater = BookListShelf.activity
                .getLayoutInflater();
        View dialogBody = layoutInflater.inflate(
                R.layout.dialog_book_action, null);
        TextView titleView = (TextView) dialogBody
                .findViewById(R.id.dialog_title);
        RemoteImageView photoView = (RemoteImageView) dialogBody
                .findViewById(R.id.dialog_photo);
        TextView nameView = (TextView) dialogBody
                .findViewById(R.id.dialog_name);
        TextView authorView = (TextView) dialogBody
                .findViewById(R.id.dialog_author);
        TextView statusView = (TextView) dialogBody
                .findViewById(R.id.dialog_status);
        TextView delView = (TextView) dialogBody
                .findViewById(R.id.action_del);
        TextView shareView = (TextView) dialogBody
                .findViewById(R.id.action_share);
        TextView downView = (TextView) dialogBody
                .findViewById(R.id.action_down);
        photoView.setImageUrl(shelf.selectedBook.pic);
        nameView.setText(shelf.selectedBook.bookname);
        authorView.setText("作者:" + shelf.selectedBook.author);
        // A fullflag of 1 shows the chapter count, e.g. 120 gives "状态:全本(120章节)"; any other value
        // shows the last update time instead.
        if (shelf.selectedBook.fullflag == 1) {
            statusView.setText("状态:全本(" + shelf.selectedBook.chapters + "章节)");
        } else {
            // The 1000L factor makes the product long, so a value such as 1,700,000,000 becomes
            // 1,700,000,000,000 without int overflow.
            statusView
                    .setText("状态:连载中(更新时间-"
                            + DateUtil.format(shelf.selectedBook.lastupdate * 1000L) + ")");
        }
        // A positive isdown labels the button sync rather than download; the action listener
        // handles both labels the same way.
        if (shelf.selectedBook.isdown > 0) {
            downView.setText("同步图书");
        } else {
            downView.setText("下载图书");
        }
        // All three buttons share one listener, which separates them by view id.
        delView.setOnClickListener(shelf.actionClickListener);
        shareView.setOnClickListener(shelf.actionClickListener);
        downView.setOnClickListener(shelf.actionClickListener);
        // A new dialog is built on every long press and replaces the shelf's reference to the
        // previous one.
        shelf.actionDialog = new Dialog(
                BookListShelf.activity, R.style.MyDialogStyle);
        shelf.actionDialog.setContentView(dialogBody);
        // Touching outside the sheet closes it without any action.
        shelf.actionDialog.setCanceledOnTouchOutside(true);
        Window win = shelf.actionDialog.getWindow();
        // The sheet spans the full width at the bottom.
        win.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
        shelf.actionDialog.show();
        // Returning true consumes the long press, so the item click that opens the reader does not
        // also fire.
        return true;
    }
}
