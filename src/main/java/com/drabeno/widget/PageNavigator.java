package com.drabeno.widget;

//页面导航器
public interface PageNavigator {
	/**
	 * Page movement shared by the reader views.
	 */
	public boolean hasPrevPage();

	public boolean hasNextPage();

	public void toggleTools(); // shows or hides the tool panel

	public void hideTools(); // hides the tool panel

	public void goToPage(int page); // 跳转到指定页
}
