/*
 * Positive-button handler for the exit prompt.
 */
package com.drabeno.shumishenqi;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class ExitConfirmListener implements View.OnClickListener {

	final ZhuyeActivity activity;
	private final ConfirmDialog dialog;

	ExitConfirmListener(ZhuyeActivity activity,ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {
		// The dialog goes first, then the activity is finished, and only after that does the
		// process exit.
		dialog.dismiss();
		activity.self.finish();
		// 结束整个进程
		System.exit(0);
	}

}
