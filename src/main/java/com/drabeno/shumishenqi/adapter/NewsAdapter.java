/*
 * Lists news messages, each with a title and a time, and draws rows with the activity's layout
 * inflater. addNews adds batches to a shared PageList and redraws the list. Each row tag holds a
 * map with the entity under "newsentity" and its index under "position", so code given a row can
 * get both back from the tag.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.NewsEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsAdapter extends BaseAdapter {
    NewsAdapter self = this;
    DrabenoActivity activity;
    PageList news = new PageList();

    public NewsAdapter(DrabenoActivity activity) {
        this.activity = activity;
    }

    /**
     * With isback true the batch is prepended; otherwise it is appended.
     */
    public void addNews(ArrayList<Chapter> _news, boolean isback) {
        if (isback)
            this.news.addAll(0, _news);
        else
            this.news.addAll(_news);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public Object getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        NewsEntity newsEntity = (NewsEntity) news.get(index);
        // A fresh row is inflated on each call and convertView is not reused, so nothing from an
        // earlier item carries over.
        View v = self.activity.getLayoutInflater().inflate(
                R.layout.message_list_row, null);
        // Both views are looked up on the new row each time, because no holder is kept.
        TextView title = (TextView) v.findViewById(R.id.message_title);
        TextView ctime = (TextView) v.findViewById(R.id.system_ctime);
        title.setText(newsEntity.system_title);
        ctime.setText(newsEntity.system_ctime);
        // A new map for each row keeps the tag's entity and position tied to this index.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("newsentity", newsEntity);
        map.put("position", index);
        v.setTag(map);
        return v;
    }
}
