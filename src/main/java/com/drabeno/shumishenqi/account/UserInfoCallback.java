/*
 * Receives the user-info request sent by Account.refresh and puts the returned UserEntity on the
 * fragment. No dialog is closed here, because refresh opens none.
 */
package com.drabeno.shumishenqi.account;

import com.drabeno.entity.UserEntity;
import com.drabeno.model.Chapter;
import com.drabeno.callback.ChapterCallback;

class UserInfoCallback implements ChapterCallback {
    final Account owner;

    UserInfoCallback(Account owner) {
        this.owner = owner;
    }

    @Override
    public void OnAsynRequestFail(String errorCode, String msg) {
        owner.self.showMessage(msg);
    }

    @Override
    public void OnGetOneDone(Chapter chapter) {
        // Overwrites the user loaded from storage with the server's copy and redraws the logged-in
        // panel.
        owner.user = (UserEntity) chapter;
        owner.self.updateView();
    }
}
