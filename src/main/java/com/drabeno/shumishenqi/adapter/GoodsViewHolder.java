/*
 * Caches the picture, name and integral views of a goods row, so GoodsAdapter can refill recycled
 * rows. It is kept under "hv" in the row tag.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

class GoodsViewHolder {
    ImageView picture;
    TextView goodsName;
    TextView integral;

    final GoodsAdapter adapter;

    public GoodsViewHolder(GoodsAdapter adapter, View view) {
        this.adapter = adapter;
        this.picture = (ImageView) view.findViewById(R.id.goods_icon);
        this.goodsName = (TextView) view.findViewById(R.id.goods_name);
        this.integral = (TextView) view.findViewById(R.id.integral);
    }
}
