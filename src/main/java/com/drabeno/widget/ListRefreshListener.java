/*
 * Adapts LoadMoreListener for implementers that also have RefreshListener's onRefresh, routing
 * both callbacks through default methods.
 */
package com.drabeno.widget;

/**
 * A load-more listener written as onRefresh / onListScroll: the footer tap calls onRefresh.
 */
public interface ListRefreshListener extends LoadMoreListener, RefreshListener {
	void onListScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem);

	@Override
	default void onLoadMore() {
		onRefresh();
	}

	@Override
	default void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem) {
		// Scroll events are passed on unchanged.
		onListScroll(firstVisibleItem, visibleItemCount, totalItemCount, lastItem);
	}
}
