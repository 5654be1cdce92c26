/*
 * Confirm click on the exit dialog: it dismisses the given ConfirmDialog and then finishes
 * ReadBook's activity, so the dialog does not outlive its window.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class ReadBookExitListener implements View.OnClickListener {

	private final ConfirmDialog dialog;
	final ReadBook readBook;

	ReadBookExitListener(ReadBook readBook, ConfirmDialog dialog) {
		this.readBook = readBook;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		readBook.activity.finish();
	}
}
