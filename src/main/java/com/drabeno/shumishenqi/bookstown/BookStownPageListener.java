package com.drabeno.shumishenqi.bookstown;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.drabeno.shumishenqi.R;

/**
 * Keeps the tab radio buttons in step with the pager. Pages 0 to 3 map to top, update, visit and
 * category; any other index does nothing.
 */
class BookStownPageListener implements ViewPager.OnPageChangeListener {
	final BookStown bookStown;


	BookStownPageListener(BookStown bookStown) {
		this.bookStown = bookStown;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Check the matching tab first, then load that page's data.
		if (arg0 == 0) {
			((RadioButton) bookStown.rootView.findViewById(R.id.tabTopButton)).setChecked(true);
			bookStown.loadTopTab();
		}
		else if (arg0 == 1) {
			
			((RadioButton) bookStown.rootView.findViewById(R.id.tabLastUpdateButton)).setChecked(true);
			bookStown.loadLastUpdateTab();
		}
		else if (arg0 == 2) {
			
			((RadioButton) bookStown.rootView.findViewById(R.id.tabVisitButton)).setChecked(true);
			bookStown.loadVisitTab();
		}
		else if (arg0 == 3) {
			
			((RadioButton) bookStown.rootView.findViewById(R.id.tabCategoryButton)).setChecked(true);
			bookStown.loadCategoryTab();
		}

	}

}
