/*
 * Positive-button handler of the exit dialog shown by showExitDialog; confirming finishes
 * DownActivity through its self reference.
 */
package com.drabeno.shumishenqi.down;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final DownActivity activity;

    ExitConfirmListener(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int whichButton ) {
        this.activity.self.finish();
    }
}
