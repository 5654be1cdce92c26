/*
 * Handles both buttons of InputDialog. Cancel dismisses the dialog. Confirm sends the new password
 * to UserService, or shows a message and leaves the dialog open when the field is empty.
 */
package com.drabeno.shumishenqi.account;

import android.view.View;

import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.R;

class InputDialogClickListener implements View.OnClickListener {
    final InputDialog dialogHolder;

    InputDialogClickListener(InputDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(dialogHolder.cancelButton)) {
            dialogHolder.dialog.dismiss();
        } else if (v.equals(dialogHolder.confirmButton)) {
            String input = dialogHolder.inputField.getText().toString();
            if (input.length() <= 0) {
                dialogHolder.owner.showMessage(Account.activity.getResources().getString(R.string.msg_account_no_input));
            } else {
                // The dialog is not dismissed here; the whole InputDialog goes to
                // ChangePasswordCallback along with the request.
                UserService.getInstance().changePassword(input, new ChangePasswordCallback(dialogHolder));
            }
        }
    }
}
