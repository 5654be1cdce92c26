/*
 * Starts Sina Weibo sign-in through Account.authorize when its button is tapped.
 */
package com.drabeno.shumishenqi.account;

import android.view.View;

import cn.sharesdk.sina.weibo.SinaWeibo;

class WeiboLoginListener implements View.OnClickListener {
    final Account owner;

    WeiboLoginListener(Account owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.authorize(new SinaWeibo(Account.activity));
    }
}
