/*
 * Callback taking the number of the page that was selected.
 */
package com.drabeno.widget;

//页面选择
public interface PageSelectListener {
	public void onPageSelected(int pageNum);
}
