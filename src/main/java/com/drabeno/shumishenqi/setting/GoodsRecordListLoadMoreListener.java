/*
 * Load-more handler for the record list: it sets the footer to state 0, then requests the next
 * page at the current offset; scroll events are ignored.
 */
package com.drabeno.shumishenqi.setting;

import com.drabeno.widget.DefineListListener;

class GoodsRecordListLoadMoreListener implements DefineListListener{
	
	final GoodsRecordList goodsRecordList;
	
	GoodsRecordListLoadMoreListener(GoodsRecordList goodsRecordList){
		this.goodsRecordList = goodsRecordList;
	}
	
	@Override
	public void onLoadMore() {
		goodsRecordList.recordListView.setFooterState(0);
		goodsRecordList.requestRecords();
	}

	@Override
	public void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem) {
	}
}
