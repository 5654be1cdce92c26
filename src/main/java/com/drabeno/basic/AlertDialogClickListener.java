/*
 * One listener serves both buttons of the message dialog and dispatches on which; a null listener
 * makes every click do nothing.
 */
package com.drabeno.basic;

import android.content.DialogInterface;

/**
 * Hands the buttons of DrabenoAlertDialog.show to its OnSelectClickListener.
 */
class AlertDialogClickListener implements DialogInterface.OnClickListener {
	final DrabenoAlertDialog.OnSelectClickListener listener;

	AlertDialogClickListener(DrabenoAlertDialog.OnSelectClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener == null) {
			return;
		}
		// Any button other than BUTTON_POSITIVE, neutral included, goes to onClickNegativeButton.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			listener.onClickPositiveButton();
		} else {
			listener.onClickNegativeButton();
		}
	}
}
