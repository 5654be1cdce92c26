/*
 * Shows search keywords, one text row per KeyWordEntity, from a PageList that addItems fills
 * before redrawing the list. getItemAt returns an entry as the base Chapter type, without the cast
 * that getView applies.
 */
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

public class KeyWordAdapter extends BaseAdapter {
    KeyWordAdapter self = this;
    DrabenoActivity activity;
    LayoutInflater inflater;
    PageList keywords = new PageList();

    public KeyWordAdapter(DrabenoActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public Chapter getItemAt(int index) {
        return keywords.get(index);
    }

    /**
     * With isback true the new keywords go first; otherwise they are appended. Either way the list
     * redraws.
     */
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
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // Every entry must be a KeyWordEntity, or this cast fails.
        final KeyWordEntity item = (KeyWordEntity) keywords.get(index);
        // A new row is inflated on every call and convertView is never reused, so no holder or tag
        // is kept.
        View row = inflater.inflate(R.layout.keyword_list_row, null);
        ((TextView) row.findViewById(R.id.keyword)).setText(item.keywords);
        return row;
    }
}
