/*
 * Feeds a Gallery from an array of drawable resource ids. Each id is drawn as an item's
 * background, and the charge drawable is laid over the item whose index equals selectedPosition.
 */
package com.drabeno.shumishenqi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.drabeno.shumishenqi.R;

public class GalleryImageAdapter extends BaseAdapter {

    private int[] images;
    private Context context;
    /**
     * -1 means no item is marked. The public field is read in each getView call, so a change shows
     * up when the item is next bound.
     */
    public int selectedPosition = -1;

    public GalleryImageAdapter(int[] images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new Gallery.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView = (ImageView) convertView;
        }

        // The resource id becomes the background, which leaves the image layer free for the
        // selection overlay.
        imageView.setBackgroundResource(images[position]);

        // The else branch clears the overlay, so a recycled view that was selected before does not
        // keep it.
        if (selectedPosition != -1 && selectedPosition == position)
            imageView.setImageResource(R.drawable.charge);
        else
            imageView.setImageDrawable(null);

        return imageView;
    }

}
