/*
 * Starts a new search from the typed keyword. An empty trimmed keyword, or no network, gives a
 * toast instead.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.view.View.OnClickListener;

import com.drabeno.util.NetworkUtil;

class SearchButtonListener implements OnClickListener {
	final Search owner;
	
	SearchButtonListener(Search owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyword=owner.keywordInput.getText().toString().trim();
		if(owner.keyword.equals(""))
			owner.Toast("请输入搜索关键字");
		else if(!NetworkUtil.isNetworkAvailable())
			owner.Toast("网络错误");
		else
			{
			// The paging offset is reset and the adapter cleared before loading, so the first page
			// replaces the old results. The empty view stays shown while the suggestion and result
			// lists are hidden.
			owner.pageOffset=0;
			owner.emptyView.setVisibility(View.VISIBLE);
			owner.resultList.setVisibility(View.GONE);
			owner.searchBar.setVisibility(View.GONE);
			owner.suggestList.setVisibility(View.GONE);
			owner.adapter.clear();
			owner.loadSearchResults();
			}
	}

}
