/*
 * Confirm-button handler of a ConfirmDialog shown from ReadBook; it keeps a reference to the
 * dialog so that one tap both adds the book and closes it.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class ReadBookAddShelfListener implements View.OnClickListener {

	final ReadBook readBook;

	private final ConfirmDialog dialog;

	ReadBookAddShelfListener(ReadBook readBook, ConfirmDialog dialog) {
		this.readBook = readBook;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The book goes on the shelf first, then the confirm dialog closes.
		readBook.addBookToShelf();
		dialog.dismiss();
	}
}
