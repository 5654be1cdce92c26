package com.drabeno.widget;

/**
 * 监听滚动事件
 * 
 */
public interface ScrollListener {
	/**
	 * Gives the list's scroll position; lastItem is the last visible position, header row included.
	 */
	void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem);
	public void onLoadMore();
}
