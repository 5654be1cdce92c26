/*
 * Keeps BookStown's tab radio buttons in step with its ViewPager: when a page is selected, the
 * matching button is checked and that tab's content is loaded.
 */
package com.drabeno.shumishenqi.bookstown;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.drabeno.shumishenqi.R;

class BookStownPageListener implements ViewPager.OnPageChangeListener {
	final BookStown bookStown;


	BookStownPageListener(BookStown bookStown) {
		this.bookStown = bookStown;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Positions 0 to 3 map to the top, last update, visit and category tabs, and any other
		// position does nothing.
		if (position == 0) {
			((RadioButton) bookStown.rootView.findViewById(R.id.tabTopButton)).setChecked(true);
			// The load runs each time the page is selected, not only on the first visit.
			bookStown.loadTopTab();
		}
		else if (position == 1) {
			
			((RadioButton) bookStown.rootView.findViewById(R.id.tabLastUpdateButton)).setChecked(true);
			bookStown.loadLastUpdateTab();
		}
		else if (position == 2) {
			
			((RadioButton) bookStown.rootView.findViewById(R.id.tabVisitButton)).setChecked(true);
			bookStown.loadVisitTab();
		}
		else if (position == 3) {
			
			((RadioButton) bookStown.rootView.findViewById(R.id.tabCategoryButton)).setChecked(true);
			bookStown.loadCategoryTab();
		}

	}

}
