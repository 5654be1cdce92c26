/*
 * Calls notifyLoadMore on its list for any click on the view it is set on.
 */
package com.drabeno.widget;

import android.view.View;

class MyListViewClickListener implements View.OnClickListener{
	private final MyListView listView;
	MyListViewClickListener(MyListView listView) {
		this.listView = listView;
	}
	@Override
	public void onClick(View v) {
		this.listView.notifyLoadMore();
	}
}
