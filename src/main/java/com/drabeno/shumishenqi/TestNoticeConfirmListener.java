/*
 * Positive-button handler for the test-version notice. It only dismisses the dialog, and the
 * stored activity is not used.
 */
package com.drabeno.shumishenqi;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class TestNoticeConfirmListener implements View.OnClickListener {

	final ZhuyeActivity activity;
	private final ConfirmDialog dialog;
	
	TestNoticeConfirmListener(ZhuyeActivity activity,ConfirmDialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
		
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
