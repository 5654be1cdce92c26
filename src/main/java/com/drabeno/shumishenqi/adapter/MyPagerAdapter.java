/*
 * Feeds a ViewPager from a list of prebuilt views, adding a view to the pager when its page is
 * created and removing it when destroyed. The list is the caller's own object, not a copy. No
 * state is saved or restored.
 */
package com.drabeno.shumishenqi.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class MyPagerAdapter extends PagerAdapter {
	private ArrayList<View> views;

	public MyPagerAdapter(ArrayList<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(View container, int position, Object object) // 销毁对应位置的界面
	{
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Uses PagerAdapter's default, which reports every page as unchanged, so pages already
		// shown stay in place.
		return super.getItemPosition(object);
	}

	/**
	 * The view itself is returned as the page key, which is why isViewFromObject compares by
	 * identity.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// Returns null, so the pager keeps no state of this adapter across recreation.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
}
