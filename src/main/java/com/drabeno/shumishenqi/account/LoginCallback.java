/*
 * Receives the result of every login path (password, phone or third party) and closes the loading
 * dialog that each path opened. On success the returned Chapter is cast to UserEntity and shown.
 */
package com.drabeno.shumishenqi.account;

import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.entity.UserEntity;
import com.drabeno.model.Chapter;
import com.drabeno.callback.ChapterCallback;

class LoginCallback implements ChapterCallback {
    final Account owner;

    LoginCallback(Account owner) {
        this.owner = owner;
    }

    @Override
    public void OnAsynRequestFail(String errorCode, String msg) {
        DrabenoAlertDialog.closeDialog();
        owner.self.showMessage(msg);
    }

    @Override
    public void OnGetOneDone(Chapter chapter) {
        // The response must be a UserEntity, or the cast throws.
        owner.user = (UserEntity) chapter;
        owner.self.updateView();
        DrabenoAlertDialog.closeDialog();
    }
}
