package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class SortResultCallback implements ListCallback {
	final Sort owner;
	
	SortResultCallback(Sort owner){
		this.owner=owner;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> cateList) {
		// A null list counts as empty.
		int len=0;
		if(cateList!=null)
			len=cateList.size();
		owner.listView.setVisibility(View.VISIBLE);
		owner.loadingView.setVisibility(View.GONE);
		if(len>0)
			{
			// Each load returns every category, so the list is cleared before they are added.
			owner.adapter.clear();
			owner.adapter.addItems(cateList,false);
			owner.listView.setFooterState(2);
			}
		else
			owner.listView.setFooterState(-1);
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only error code "-1" is handled; other failures leave the views unchanged.
		if(errorCode.equals("-1"))
		{
		owner.activity.Toast(msg);
		owner.listView.setVisibility(View.VISIBLE);
		owner.loadingView.setVisibility(View.GONE);
		owner.listView.setFooterState(1);
		}
	}

}
