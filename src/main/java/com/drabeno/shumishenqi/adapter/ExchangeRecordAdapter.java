/*
 * Lists exchange records, each row showing the goods name, a processing status, the exchange time,
 * and a button that opens a dialog with the record's details. getView stores a fresh map in each
 * row tag, holding the view holder under "hv", the record under "goodsRecordEntity" and the
 * position under "position". Recycling reads the holder back from that map, so any other code that
 * reads the tag must treat it as that map. showRecordDetail builds the dialog text and shows it
 * through DrabenoAlertDialog's static fields.
 */
package com.drabeno.shumishenqi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.entity.GoodsRecordEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.DateUtil;
import com.drabeno.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ExchangeRecordAdapter extends BaseAdapter {
    Activity activity;
    LayoutInflater inflater;
    PageList records = new PageList();
    ExchangeRecordAdapter self = this;


    public ExchangeRecordAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * With isback true the batch is prepended; otherwise it is appended. The list redraws
     * afterwards.
     */
    public void addRecords(ArrayList<Chapter> _records, boolean isback) {
        if (isback)
            this.records.addAll(0, _records);
        else
            this.records.addAll(_records);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        final GoodsRecordEntity item = (GoodsRecordEntity) records.get(index);
        HashMap<String, Object> map = new HashMap<String, Object>();
        View row = convertView;
        ExchangeRecordViewHolder viewHolder = null;
        if (row == null) {
            row = inflater.inflate(R.layout.exchange_record_list_row, null);
            viewHolder = new ExchangeRecordViewHolder(this, row);
        } else {
            viewHolder = (ExchangeRecordViewHolder) ((HashMap<String, Object>) row.getTag()).get("hv");
        }

        viewHolder.recordName.setText(item.name);
        // Status mapping: 0 is not processed, 1 is processing and 2 is processed. Any other value,
        // such as 3 or -1, shows cancelled.
        if (item.state == 0) {
            viewHolder.recordStatus.setText("未处理");
        } else if (item.state == 2) {
            viewHolder.recordStatus.setText("已处理");
        } else if (item.state == 1) {
            viewHolder.recordStatus.setText("正在处理");
        } else {
            viewHolder.recordStatus.setText("已取消");
        }
        viewHolder.recordTime
                .setText(DateUtil.formatTime(item.ctime * 1000L));
        // A new listener on each bind captures this row's record and index, so a recycled row's
        // button opens the record it now shows.
        viewHolder.actionButton.setOnClickListener(new ExchangeRecordClickListener(this,
                item, index));
        map.put("hv", viewHolder);
        map.put("goodsRecordEntity", item);
        map.put("position", index);
        row.setTag(map);
        return row;
    }

    public void showRecordDetail(final GoodsRecordEntity item,
                                 final int position) {
        // Title, message and button labels are static fields that show reads. They must all be set
        // before the show call, and they stay set for whatever dialog is shown next.
        DrabenoAlertDialog.title = "兑换详情";
        String message = "商品名称:" + item.name + "\r\n";
        String status;
        // Repeats the status mapping used by getView, so the dialog and the row show the same
        // text.
        if (item.state == 0) {
            status = "未处理";
        } else if (item.state == 2) {
            status = "已处理";
        } else if (item.state == 1) {
            status = "正在处理";
        } else {
            status = "已取消";
        }
        // Lines are joined with "\r\n"; the price follows the points label.
        message += "积分：￥" + item.price + "\r\n";
        message += "兑换时间："
                + DateUtil.formatTime(item.ctime * 1000L) + "\r\n";
        message += "处理状态:" + status + "\r\n";
        // Shows a no-information text when StringUtils.isEmpty reports the result as empty.
        message += "处理结果:"
                + (StringUtils.isEmpty(item.result) ? "暂无信息!" : item.result);

        DrabenoAlertDialog.msg = message;
        // confirm receives "取消" and cancel receives "确定". Both callbacks of
        // ExchangeRecordDialogListener are empty.
        DrabenoAlertDialog.confirm = "取消";
        DrabenoAlertDialog.cancel = "确定";
        DrabenoAlertDialog.show(this.self.activity,
                new ExchangeRecordDialogListener(this));
    }
}
