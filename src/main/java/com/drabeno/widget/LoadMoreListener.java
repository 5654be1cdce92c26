package com.drabeno.widget;

/**
 * Listener of DefineListView's footer and scrolling.
 */
public interface LoadMoreListener {
	/** The footer was tapped. */
	void onLoadMore();

	/** lastItem is the last visible position, header row included. */
	void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem);
}
