/*
 * Sets a drawable resource as the row selector of any AbsListView.
 */
package com.drabeno.util;

import android.widget.AbsListView;

public class ViewUtil {

	/**
	 * Uses the drawable as the list's row selector.
	 */
	public static void applyStyle(AbsListView list, int drawableRes) {
		list.setSelector(drawableRes);
	}
}
