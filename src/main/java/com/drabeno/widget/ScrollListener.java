package com.drabeno.widget;

/**
 * 监听滚动事件
 * 
 */
public interface ScrollListener {
	/**
	 * Gives the old and new left and top scroll positions.
	 */
	void onScrollChanged(int oldl, int oldt, int l, int t);
	public void onScrollStart();
}
