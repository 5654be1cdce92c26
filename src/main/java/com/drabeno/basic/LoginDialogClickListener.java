/*
 * Each click checks the two fields. When both are filled, it shows the loading dialog and sends
 * the login. The fields are package-visible so LoginDialogCallback can reach the activity, dialog
 * and callback.
 */
package com.drabeno.basic;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.R;

/**
 * The login button of DrabenoActivity.dialogLogin.
 */
class LoginDialogClickListener implements View.OnClickListener {
	final DrabenoActivity activity;
	final Dialog dialog;
	final EditText account, password;
	final DrabenoActivity.SetCurrMe callback;

	LoginDialogClickListener(DrabenoActivity activity, Dialog dialog, EditText account, EditText password,
			DrabenoActivity.SetCurrMe callback) {
		this.activity = activity;
		this.dialog = dialog;
		this.account = account;
		this.password = password;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		String uname = account.getText().toString();
		String pword = password.getText().toString();
		// Only empty text is refused, so a name of spaces passes; the username is checked first.
		if (uname.length() <= 0) {
			activity.Toast(activity.getResources().getString(R.string.msg_no_username));
		} else if (pword.length() <= 0) {
			activity.Toast(activity.getResources().getString(R.string.msg_no_password));
		} else {
			// Shown before the request so that the closeDialog in LoginDialogCallback ends it. A
			// second click replaces the loading dialog and sends another login.
			DrabenoAlertDialog.loadDialog(activity);
			UserService.getInstance().login(uname, pword, new LoginDialogCallback(this));
		}
	}
}
