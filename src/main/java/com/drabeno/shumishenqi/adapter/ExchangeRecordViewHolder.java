/*
 * Holds the name, status and time views plus the action button of one exchange record row.
 * ExchangeRecordAdapter stores it under "hv" in the row tag and sets a new click listener on the
 * button at each bind.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

class ExchangeRecordViewHolder {
    TextView recordName;
    TextView recordStatus;
    TextView recordTime;

    Button actionButton;

    final ExchangeRecordAdapter adapter;

    public ExchangeRecordViewHolder(ExchangeRecordAdapter adapter, View view) {
        this.adapter = adapter;
        this.recordName = (TextView) view.findViewById(R.id.record_name);
        this.recordStatus = (TextView) view.findViewById(R.id.record_status);
        this.recordTime = (TextView) view.findViewById(R.id.record_time);
        this.actionButton = (Button) view
                .findViewById(R.id.goods_record_action);
    }
}
