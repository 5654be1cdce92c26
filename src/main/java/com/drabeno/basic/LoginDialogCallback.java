/*
 * Ends the login started by LoginDialogClickListener and reads activity, dialog and callback from
 * it. Both outcomes close the shared loading dialog first.
 */
package com.drabeno.basic;

import com.drabeno.callback.ChapterCallback;
import com.drabeno.entity.UserEntity;
import com.drabeno.model.Chapter;

/**
 * Answer of the login started from DrabenoActivity.dialogLogin.
 */
class LoginDialogCallback implements ChapterCallback {
	final LoginDialogClickListener owner;

	LoginDialogCallback(LoginDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void OnAsynRequestFail(String code, String msg) {
		DrabenoAlertDialog.closeDialog();
		owner.activity.Toast(msg);
	}

	@Override
	public void OnGetOneDone(Chapter item) {
		DrabenoAlertDialog.closeDialog();
		owner.dialog.dismiss();
		// A null item reaches onSetCurrMe as null; an item of another type throws
		// ClassCastException.
		owner.callback.onSetCurrMe((UserEntity) item);
	}
}
