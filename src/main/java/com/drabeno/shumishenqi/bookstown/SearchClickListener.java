package com.drabeno.shumishenqi.bookstown;

import android.view.View;

/**
 * 监听搜索
 * 
 */
class SearchClickListener implements View.OnClickListener {

	final Search search;

	SearchClickListener(Search search) {
		this.search = search;
	}

	@Override
	public void onClick(View v) {
		search.refreshState();
	}
}
