/*
 * Handles every button on the Account panels by matching the clicked view against Account's widget
 * fields. It runs a password login, a phone-number login, a show-password toggle, logout, and
 * opening the change-password dialog. Both login paths open a loading dialog and hand a
 * LoginCallback to UserService.
 */
package com.drabeno.shumishenqi.account;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.View;

import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.R;

class AccountClickListener implements View.OnClickListener {
    final Account owner;

    AccountClickListener(Account owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Empty fields stop the request before any dialog opens; the username is checked first, so
        // with both empty only the no-username message shows.
        if (v.equals(owner.loginButton)) { //登录
            String uname = owner.usernameInput.getText().toString();
            String pword = owner.passwordInput.getText().toString();
            if (uname.length() <= 0) {
                owner.showMessage(Account.activity.getResources().getString(R.string.msg_no_username));
            } else if (pword.length() <= 0) {
                owner.showMessage(Account.activity.getResources().getString(R.string.msg_no_password));
            } else { //登录请求
                DrabenoAlertDialog.loadDialog(Account.activity);
                LoginCallback callback = new LoginCallback(owner);
                UserService.getInstance().login(uname, pword, callback);          //    login            登录
            }
        } else if (v.equals(owner.phoneLoginButton)) { //手机登录
            // Reads the line number from TelephonyManager. When it is null or empty the user is
            // told, and no request is made.
            TelephonyManager tm = (TelephonyManager) Account.activity.getSystemService(Context.TELEPHONY_SERVICE);
            String phone = tm.getLine1Number();
            if (phone == null || phone.equals("")) {
                owner.self.showMessage(Account.activity.getResources().getString(R.string.msg_account_no_phone));
            } else {
                DrabenoAlertDialog.loadDialog(Account.activity);
                LoginCallback callback = new LoginCallback(owner);
                // The phone number is passed as both username and password.
                UserService.getInstance().login(phone, phone, callback);
            }
        } else if (v.equals(owner.passwordToggle)) {
            // The checkbox mirrors the current state: checked means visible, so a tap switches the
            // input type and the box together.
            if (owner.showPasswordBox.isChecked()) {
                owner.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                owner.showPasswordBox.setChecked(false);
            } else {
                owner.showPasswordBox.setChecked(true);
                owner.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } else if (v.equals(owner.logoutButton)) {
            // Clears the stored session, then nulls user so updateView shows the login panel.
            DrabenoService.getInstance().logout();
            owner.user = null;
            owner.updateView();
        } else if (v.equals(owner.changePasswordButton)) {
            // Building the InputDialog is enough, since its constructor shows the dialog itself.
            new InputDialog(owner);
        }
    }
}
