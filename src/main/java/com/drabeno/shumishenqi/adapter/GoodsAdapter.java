/*
 * Lists goods, each row showing a picture loaded through an ImageLoader, the goods name and its
 * integral value. addGoods fills the shared PageList and redraws the list. getView puts a fresh
 * map in each row tag, with the view holder under "hv", the goods entity under "goodsEntity" and
 * the position under "position". A recycled row's holder is read back from that map.
 */
package com.drabeno.shumishenqi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drabeno.entity.GoodsEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.ImageMode;
import com.drabeno.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsAdapter extends BaseAdapter {
    Activity activity;
    LayoutInflater inflater;
    GoodsAdapter self = this;
    PageList goods = new PageList();
    /**
     * Public so the owner can change it; each loadImage call receives it.
     */
    public boolean loadPictures = true;

    private ImageLoader imageLoader;


    public GoodsAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        imageLoader = new ImageLoader();
        imageLoader.setMode(ImageMode.CORRECT);
    }

    /**
     * With isback true the batch is inserted before the existing goods; otherwise it is appended.
     */
    public void addGoods(ArrayList<Chapter> _goods, boolean isback) {
        if (isback)
            this.goods.addAll(0, _goods);
        else
            this.goods.addAll(_goods);

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        final GoodsEntity item = (GoodsEntity) goods.get(index);
        View row = convertView;
        GoodsViewHolder viewHolder = null;
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (row == null) {
            row = inflater.inflate(R.layout.goods_list_row, null);
            viewHolder = new GoodsViewHolder(this, row);
        } else {
            viewHolder = (GoodsViewHolder) ((HashMap<?, ?>) row.getTag()).get("hv");
        }
        imageLoader.loadImage(item.goods_pic, loadPictures,
                viewHolder.picture);
        viewHolder.goodsName.setText(item.goods_name);
        // Concatenating with "" passes a String. A bare int would be treated by setText as a
        // string resource id.
        viewHolder.integral.setText(item.goods_integral + "");
        map.put("hv", viewHolder);
        map.put("goodsEntity", item);
        map.put("position", index);
        // A new map replaces the tag on each bind, so the stored entity and position always match
        // the current item.
        row.setTag(map);
        return row;
    }
}
