/*
 * Neutral-button handler of the exit dialog. It does nothing, so the dialog closes and the screen
 * stays open.
 */
package com.drabeno.shumishenqi.down;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final DownActivity activity;

    ExitCancelListener(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int whichButton ) {
    }
}
