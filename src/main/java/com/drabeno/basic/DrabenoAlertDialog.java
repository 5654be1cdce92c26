/*
 * The message dialog reads the static title, msg, confirm and cancel when show runs, so callers
 * set them first, and the values stay for later shows. The loading dialog lives in one static
 * field for the whole app. loadDialog replaces any open one, and closeDialog dismisses and clears
 * it; the login and request callbacks call closeDialog to end it.
 */
package com.drabeno.basic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.drabeno.shumishenqi.R;

/**
 * The app's message dialog (title, msg and the two button texts are set before show) and its
 * one modal loading dialog.
 */
public class DrabenoAlertDialog {

	/**
	 * Told which button of the message dialog was clicked.
	 */
	public static interface OnSelectClickListener {
		void onClickPositiveButton();

		void onClickNegativeButton();
	}

	/**
	 * Shared by every caller; a value left from an earlier show is reused unless it is set again.
	 */
	public static String title, msg, confirm, cancel;

	private static Dialog loading = null;

	/**
	 * Shows title and msg with a positive button labelled confirm and a negative one labelled
	 * cancel.
	 */
	public static void show(Activity activity, OnSelectClickListener listener) {
		AlertDialogClickListener clickListener = new AlertDialogClickListener(listener);
		new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
				.setPositiveButton(confirm, clickListener)
				.setNegativeButton(cancel, clickListener).show();
	}

	/**
	 * Shows the loading dialog until closeDialog; a loading dialog still open is closed first.
	 */
	public static void loadDialog(Context context) {
		closeDialog();
		loading = new Dialog(context, R.style.MyDialog);
		loading.setContentView(R.layout.alert_dialog_loading);
		// A touch outside does not dismiss it; closeDialog takes it down.
		loading.setCanceledOnTouchOutside(false);
		loading.show();
	}

	/**
	 * Closes the loading dialog, if one is open.
	 */
	public static void closeDialog() {
		if (loading != null) {
			if (loading.isShowing()) {
				loading.dismiss();
			}
			// Cleared even when it was already dismissed, so a second closeDialog does nothing.
			loading = null;
		}
	}
}
