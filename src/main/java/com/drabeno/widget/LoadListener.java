package com.drabeno.widget;

/**
 * Notified when MyListView's pull-down refresh starts.
 */
public interface LoadListener {
	void onRefresh();
}
