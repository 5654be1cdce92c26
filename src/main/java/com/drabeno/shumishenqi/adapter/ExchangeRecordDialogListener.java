/*
 * Answers the buttons of the exchange detail dialog. Both callbacks are empty, so pressing either
 * button runs no extra code here.
 */
package com.drabeno.shumishenqi.adapter;

import com.drabeno.basic.DrabenoAlertDialog;

class ExchangeRecordDialogListener implements DrabenoAlertDialog.OnSelectClickListener {
    final ExchangeRecordAdapter adapter;

    ExchangeRecordDialogListener(ExchangeRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClickPositiveButton() {
    }

    @Override
    public void onClickNegativeButton() {

    }
}
