/*
 * Reruns a search from a tapped history keyword. The keyword is put in the input box, then goes
 * through the same checks and reset steps as the search button.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.drabeno.entity.KeyWordEntity;
import com.drabeno.util.NetworkUtil;

class SearchHistoryItemClickListener implements OnItemClickListener {
	final Search owner;
	
	SearchHistoryItemClickListener(Search owner){
		this.owner=owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int index, long id) {
		// The item is read at position minus one, so tapping row 1 gives the first history entry.
		KeyWordEntity history=(KeyWordEntity)owner.suggestAdapter.getItemAt(index-1);
		owner.keywordInput.setText(history.keywords);
		owner.keyword=history.keywords;
		// Unlike the search button, this keyword is not trimmed before the empty check.
		if(owner.keyword.equals(""))
			owner.Toast("请输入搜索关键字");
		else if(!NetworkUtil.isNetworkAvailable())
			owner.Toast("网络错误");
		else
			{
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
