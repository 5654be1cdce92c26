/*
 * Negative-button handler for the test-version notice. Like the positive one, it only dismisses
 * the dialog without touching the activity.
 */
package com.drabeno.shumishenqi;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class TestNoticeDismissListener implements View.OnClickListener {

	final ZhuyeActivity activity;
	private final ConfirmDialog dialog;
	
	TestNoticeDismissListener(ZhuyeActivity activity,ConfirmDialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
