/*
 * Handles the three buttons of the bottom action sheet that a long press opens on the grid
 * bookshelf, using the book and the sheet stored on the BookShelf by the long-press listener.
 * Download checks the network and opens DownActivity with the book. Share opens the system chooser
 * with a fixed text. Delete opens a confirmation whose buttons are the grid's cancel and delete
 * listeners.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.down.DownActivity;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.ConfirmDialog;

/**
 * One instance per shelf serves all three buttons, so the pressed button is told apart only by its
 * view id.
 */
class BookShelfActionClickListener implements View.OnClickListener {
    final BookShelf shelf;

    BookShelfActionClickListener(BookShelf shelf) {
        this.shelf = shelf;
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.action_down:
                // The sheet is closed before the network check, so it is gone even when the
                // download is refused.
                if (shelf.actionDialog.isShowing()) {
                    shelf.actionDialog.dismiss();
                }
                if (!NetworkUtil.isNetworkAvailable()) {
                    shelf.showToast(
                            BookShelf.activity.getResources().getString(
                                    R.string.error_network));
                    return;
                }
                intent = new Intent(BookShelf.activity, DownActivity.class);
                bundle = new Bundle();
                // The whole entity goes over as a Serializable extra under "bookinfo";
                // DownActivity must read the same key.
                bundle.putSerializable("bookinfo",
                        shelf.selectedBook);
                intent.putExtras(bundle);
                shelf.self.startActivity(intent);
                break;
            case R.id.action_del:
                // The action sheet stays open here; the delete listener closes it only once
                // removal is confirmed, and cancelling leaves it open.
                ConfirmDialog confirmDialog = new ConfirmDialog(
                        BookShelf.activity);
                confirmDialog
                        .setNegativeButton(new BookShelfCancelClickListener(this, confirmDialog))
                        .setPositiveButton(new BookShelfDeleteClickListener(this, confirmDialog))
                        .setMessage("您确定移除书架？");
                break;
            case R.id.action_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                intent.putExtra(Intent.EXTRA_TEXT,
                        shelf.getString(R.string.share_content));
                // NEW_TASK is set on the inner send intent, and the chooser wrapping it is started
                // from the fragment.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shelf.startActivity(Intent.createChooser(intent,
                        shelf.getString(R.string.share)));
                // Here the sheet is closed only after the chooser is launched, unlike the download
                // branch.
                if (shelf.actionDialog.isShowing()) {
                    shelf.actionDialog.dismiss();
                }
                break;
        }
    }
}
