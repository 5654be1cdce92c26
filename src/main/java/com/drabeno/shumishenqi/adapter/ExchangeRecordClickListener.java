/*
 * Opens the detail dialog for the record captured when its row was bound, passing that record and
 * its position to the adapter's showRecordDetail.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;

import com.drabeno.entity.GoodsRecordEntity;

class ExchangeRecordClickListener implements View.OnClickListener {
    private final GoodsRecordEntity record;
    private final int position;
    final ExchangeRecordAdapter adapter;

    ExchangeRecordClickListener(ExchangeRecordAdapter adapter,
                                GoodsRecordEntity record, int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.self.showRecordDetail(this.record, this.position);
    }
}
