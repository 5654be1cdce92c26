/*
 * Shows pages of search results. A non-empty page is added to adapter, raises pageOffset, and sets
 * state 1; an empty first page hides the list, shows searchBar again, and sets state 2; an empty
 * later page sets -1.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class SearchResultCallback implements ListCallback {
	final Search owner;
	
	SearchResultCallback(Search owner){
		this.owner=owner;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> chapters) {
		int len=0;
		if(chapters!=null)
			len=chapters.size();
		owner.resultList.setVisibility(View.VISIBLE);
		owner.emptyView.setVisibility(View.GONE);
		owner.searchBar.setVisibility(View.GONE);
		// Example: 20 results take pageOffset from 0 to 20; a later empty page then sets state -1
		// and keeps the list shown.
		if(len>0)
			{
			owner.pageOffset+=len;
			owner.adapter.addItems(chapters,false);
			owner.resultList.setLoadState(1);
			}
		else if(owner.pageOffset<=0)
			{
			owner.resultList.setVisibility(View.GONE);
			owner.searchBar.setVisibility(View.VISIBLE);
			owner.resultList.setLoadState(2);
			}
		else
			owner.resultList.setLoadState(-1);
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only error code "-1" is handled, and msg is shown as the toast text.
		if(errorCode.equals("-1"))
			{
			owner.activity.Toast(msg);
			// On failure the list is shown again with state 1, the same as after a successful
			// page.
			owner.resultList.setVisibility(View.VISIBLE);
			owner.emptyView.setVisibility(View.GONE);
			owner.resultList.setLoadState(1);
			}
	}

}
