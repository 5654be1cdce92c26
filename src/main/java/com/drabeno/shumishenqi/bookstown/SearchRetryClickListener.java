/*
 * Click handler that asks Search to refresh its state; the clicked view is not used.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

/**
 * 监听搜索
 * 
 */
class SearchRetryClickListener implements View.OnClickListener {

	final Search search;

	SearchRetryClickListener(Search search) {
		this.search = search;
	}

	@Override
	public void onClick(View v) {
		search.refreshState();
	}
}
