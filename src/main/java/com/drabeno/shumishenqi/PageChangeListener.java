/*
 * Passes page selections from the SwitchLayout on to StartScreensActivity.
 */
package com.drabeno.shumishenqi;

import com.drabeno.widget.PageSelectListener;

class PageChangeListener implements
		PageSelectListener {

	final StartScreensActivity activity;
	
	PageChangeListener(StartScreensActivity activity){
		this.activity=activity;
	}
	@Override
	public void onPageSelected(int currentPage) {
		System.out.println("view:--" + currentPage);
		// Negative indices and reselecting the current page are ignored. Example: with 3 pages,
		// index 3 finishes the activity, and showPage then returns early because 3 is out of
		// range.
		if (currentPage < 0 || activity.currentPage == currentPage)
			return;
		if (currentPage > activity.pageCount - 1)
			activity.finish();
		activity.showPage(currentPage);
	}

}
