package com.drabeno.widget;

//页面导航器
public interface PageNavigator {
	/**
	 * Page movement shared by the reader views.
	 */
	public boolean hasPrevPage();

	public boolean hasNextPage();

	public void prePage(); // 上一页

	public void nextPage(); // 下一页

	public void goToPage(int page); // 跳转到指定页
}
