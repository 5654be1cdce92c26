/*
 * Single-method callback, also reached from ListRefreshListener's default onLoadMore.
 */
package com.drabeno.widget;

/**
 * Listener of DefineListView's pull-down refresh.
 */
public interface RefreshListener {
	void onRefresh();
}
