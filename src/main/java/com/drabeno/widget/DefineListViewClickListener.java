/*
 * Calls notifyLoadMore on its list for any click, whatever view was clicked.
 */
package com.drabeno.widget;

import android.view.View;

class DefineListViewClickListener implements View.OnClickListener {
	final DefineListView listView;

	DefineListViewClickListener(DefineListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.notifyLoadMore();
	}
}
