/*
 * Starts QQ sign-in through Account.authorize when its button is tapped.
 */
package com.drabeno.shumishenqi.account;

import android.view.View;

import cn.sharesdk.tencent.qq.QQ;

class QqLoginListener implements View.OnClickListener {
    final Account owner;

    QqLoginListener(Account owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.authorize(new QQ(Account.activity));
    }
}
