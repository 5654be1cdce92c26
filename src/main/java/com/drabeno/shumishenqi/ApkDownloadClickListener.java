/*
 * Click handler for the version-check dialog's negative button: it opens the stored APK URL
 * through the activity, then dismisses the dialog.
 */
package com.drabeno.shumishenqi;

import android.view.View;

import com.drabeno.widget.ConfirmDialog;

class ApkDownloadClickListener implements View.OnClickListener {

	final VersionCheckHandler handler;
	private final ConfirmDialog dialog;
	private final String apkUrl;

	ApkDownloadClickListener(VersionCheckHandler handler,String apkUrl,ConfirmDialog dialog) {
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
