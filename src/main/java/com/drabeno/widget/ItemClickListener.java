/*
 * Callback for a click on an item view, given with the item's position.
 */
package com.drabeno.widget;

import android.view.View;

public interface ItemClickListener {
	public void onItemClick(View clickView, int position);
}
