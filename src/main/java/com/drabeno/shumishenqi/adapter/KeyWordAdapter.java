package com.drabeno.shumishenqi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.KeyWordEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;

import java.util.ArrayList;

/**
 * List of search keywords. Elements must be KeyWordEntity, or the cast in getView throws.
 */
public class KeyWordAdapter extends BaseAdapter {
    KeyWordAdapter self = this;
    DrabenoActivity activity;
    LayoutInflater inflater;
    PageList keywords = new PageList();

    public KeyWordAdapter(DrabenoActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Returns the same element as getItem, typed as Chapter for callers.
     */
    public Chapter getItemAt(int index) {
        return keywords.get(index);
    }

    public void addItems(ArrayList<Chapter> _keywords, boolean isback) {
        if (isback)
            this.keywords.addAll(0, _keywords);
        else
            this.keywords.addAll(_keywords);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public Object getItem(int arg0) {
        return keywords.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int index, View vl, ViewGroup arg2) {
        final KeyWordEntity item = (KeyWordEntity) keywords.get(index);
        View row = vl;
        LayoutInflater inflater = self.inflater;
        // A new row is inflated on every call and vl is never reused, so no holder or tag is kept.
        row = inflater.inflate(R.layout.keyword_list_row, null);
        ((TextView) row.findViewById(R.id.keyword)).setText(item.keywords);
        return row;
    }
}
