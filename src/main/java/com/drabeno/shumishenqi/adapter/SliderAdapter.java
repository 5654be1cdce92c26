/*
 * Feeds a Gallery with slide images and makes it look endless. It reports a huge count and maps
 * every position onto the real slides with modulo. Images are loaded through an ImageLoader that
 * shows the book_cover_loading drawable as its placeholder.
 */
package com.drabeno.shumishenqi.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.drabeno.basic.DrabenoApplication;
import com.drabeno.entity.PageList;
import com.drabeno.entity.SliderEntity;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.ImageLoader;
import com.drabeno.util.ImageMode;

public class SliderAdapter extends BaseAdapter {
	SliderAdapter self = this;
	Activity activity;
	PageList pages = new PageList();
	public boolean looping = true;
	private ImageLoader imageLoader;
	/**
	 * Taken once from pages in the constructor and used by every modulo below.
	 */
	private int pageCount = 0;

	public SliderAdapter(Activity activity, PageList pages) {
		this.self.activity = activity;
		this.self.pages = pages;
		this.pageCount = pages.size();

		imageLoader = new ImageLoader(DrabenoApplication.getContext().getResources().getDrawable(R.drawable.book_cover_loading));
		imageLoader.setMode(ImageMode.CORRECT);
	}

	public SliderEntity getSlide(int index) {
		// For example, with 3 slides index 7 maps to 7 % 3 = 1, the second slide.
		return ((SliderEntity) this.pages.get(index % this.pageCount));
	}

	// 返回极大值，使画廊可以循环滑动；没有幻灯片时为0
	@Override
	public int getCount() {
		// With no slides the count is 0, so no position reaches the modulo and no division by zero
		// can happen.
		return pageCount == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return getSlide(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions that show the same slide share an id.
		return this.pageCount == 0 ? position : position % this.pageCount;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		// Each cell is a plain ImageView that fills the Gallery cell. A recycled view is reused as
		// is, and only its image is reloaded.
		if (convertView == null) {
			ImageView i = new ImageView(this.activity);
			v = i;
			i.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
			i.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			v = convertView;
		}

		SliderEntity entity = ((SliderEntity) this.pages.get(position % this.pageCount));
		ImageView i = (ImageView) v;
		// looping is a public flag passed straight to the loader with each request.
		imageLoader.loadImage(entity.slide, this.looping, i);
		return v;
	}
}
