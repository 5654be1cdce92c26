/*
 * Footer handler of the Sort list. A footer tap reaches onRefresh through ListRefreshListener's
 * default onLoadMore, which loads the categories again.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ListRefreshListener;

class SortLoadMoreListener implements ListRefreshListener{
	final Sort owner;
	
	SortLoadMoreListener(Sort owner){
		this.owner=owner;
	}
	
	@Override
	public void onListScroll(int l, int t, int oldl, int oldt){}

	@Override
	public void onRefresh() {
		// The load state is set to 0 before categories are requested again.
		owner.listView.setFooterState(0);
		owner.loadCategories();
	}

}
