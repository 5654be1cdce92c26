/*
 * Reaches the dialog and owner through the InputDialog it was built with, and shows owner's
 * message on either outcome.
 */
package com.drabeno.shumishenqi.account;

import com.drabeno.callback.MessageCallback;

/**
 * Both outcomes show the server message. Only success closes the dialog, so a refused change
 * stays open for another try.
 */
class ChangePasswordCallback implements MessageCallback {
    final InputDialog dialogHolder;

    ChangePasswordCallback(InputDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void OnAsynRequestFail(String code, String msg) {
        // code is ignored; only msg is shown.
        dialogHolder.owner.showMessage(msg);
    }

    @Override
    public void OnRequestDone(String msg) {
        dialogHolder.dialog.dismiss();
        dialogHolder.owner.showMessage(msg);
    }
}
