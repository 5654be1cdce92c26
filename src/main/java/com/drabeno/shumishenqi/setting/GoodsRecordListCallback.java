/*
 * Applies a records response to the list screen: it swaps the loading view for the list, appends
 * the results, and sets the footer state from the page size.
 */
package com.drabeno.shumishenqi.setting;

import java.util.ArrayList;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

class GoodsRecordListCallback implements ListCallback{
	
	final GoodsRecordList goodsRecordList;
	
	GoodsRecordListCallback(GoodsRecordList goodsRecordList){
		this.goodsRecordList = goodsRecordList;
	}
	
	@Override
	public void OnAsynRequestFail(String code, String message) {
		// Only code "-1" is handled; any other code leaves the views as they are.
		if(code.equals("-1")){
			goodsRecordList.loadingView.setVisibility(View.GONE);
			goodsRecordList.recordListView.setVisibility(View.VISIBLE);
			goodsRecordList.recordListView.setFooterState(1);
			goodsRecordList.Toast(message);
		}
	}
	@Override
	public void onListLoaded(ArrayList<Chapter> records) {
		goodsRecordList.loadingView.setVisibility(View.GONE);
		goodsRecordList.recordListView.setVisibility(View.VISIBLE);
		int s = 0;
		if(records!=null){
			s = records.size();
		}
		if(s > 0){
			goodsRecordList.offset += s;
			goodsRecordList.recordAdapter.addRecords(records, false);
			// A full page means more may follow: 15 of 15 gives state 1, 7 of 15 gives state 2,
			// and no records or null gives -1.
			if(s == goodsRecordList.pageSize){
				goodsRecordList.recordListView.setFooterState(1);
			}else{
				goodsRecordList.recordListView.setFooterState(2);
			}
		}else{
			goodsRecordList.recordListView.setFooterState(-1);
		}
	}
}
