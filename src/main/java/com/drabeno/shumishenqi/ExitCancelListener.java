/*
 * Negative-button handler for the exit prompt. It only dismisses the dialog and leaves the
 * activity running. The stored activity is not read.
 */
package com.drabeno.shumishenqi;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class ExitCancelListener implements View.OnClickListener {

	final ZhuyeActivity activity;
	private final ConfirmDialog dialog;

	ExitCancelListener(ZhuyeActivity activity,ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
