/*
 * Retry button handler on the network error view. It runs checkNetwork again, which either shows
 * the error again or starts loading.
 */
package com.drabeno.shumishenqi.down;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final DownActivity activity;

    RetryClickListener(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( View view ) {
        activity.checkNetwork();
    }
}
