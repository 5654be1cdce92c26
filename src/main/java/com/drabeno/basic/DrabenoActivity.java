/*
 * Subclasses get a toast helper and dialogLogin. dialogLogin only builds and shows the dialog,
 * then hands its views to LoginDialogClickListener. That listener checks the fields and calls
 * UserService. LoginDialogCallback then closes the dialogs and reports the user to callback.
 */
package com.drabeno.basic;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.drabeno.entity.UserEntity;
import com.drabeno.shumishenqi.R;

/**
 * Base of the app's activities: a short toast and the login dialog.
 */
public class DrabenoActivity extends Activity {

	/**
	 * Told the user once the login dialog has logged in.
	 */
	public static interface SetCurrMe {
		void onSetCurrMe(UserEntity user);
	}

	public void Toast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Asks for user name and password and logs in through UserService. On success the dialog
	 * closes and callback gets the user; on failure the message shows and the dialog stays.
	 */
	public void dialogLogin(SetCurrMe callback) {
		Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog_login);
		// A touch outside cancels the dialog, and no listener is set for that, so callback is then
		// never called.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		EditText account = (EditText) dialog.findViewById(R.id.login_account);
		EditText password = (EditText) dialog.findViewById(R.id.login_password);
		Button loginButton = (Button) dialog.findViewById(R.id.login_custom);
		// The listener keeps the EditText views rather than their text, so each click reads what
		// is typed at that moment.
		loginButton.setOnClickListener(new LoginDialogClickListener(this, dialog, account, password, callback));
	}
}
