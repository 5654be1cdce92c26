/*
 * Click handler for the version-check dialog's positive button. It behaves the same as the
 * negative one: it opens the APK URL, then dismisses the dialog.
 */
package com.drabeno.shumishenqi;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class ApkUpdateClickListener implements View.OnClickListener {

	final VersionCheckHandler handler;
	private final ConfirmDialog dialog;
	private final String apkUrl;

	ApkUpdateClickListener(VersionCheckHandler handler,String apkUrl,ConfirmDialog dialog) {
		this.handler = handler;
		this.apkUrl=apkUrl;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		handler.activity.self.openUrl(apkUrl);
		dialog.dismiss();
	}

}
