/*
 * Footer handler of the suggestion list. Through ListRefreshListener's default methods a footer
 * tap reaches onRefresh, which resets the footer and then loads more suggestions.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ListRefreshListener;

class SearchSuggestionLoadMoreListener implements ListRefreshListener {
	final Search owner;
	
	SearchSuggestionLoadMoreListener(Search owner){
		this.owner=owner;
	}
	
	@Override
	public void onListScroll(int n, int t, int oldl, int oldt){}
	
	@Override
	public void onRefresh() {
		// The load state goes back to 0 before suggestions are requested again.
		owner.suggestList.setFooterState(0);
		owner.loadSuggestions();
	}

}
