/*
 * Click handler for the network error retry button; it reruns the network check, which loads the
 * list once a connection is available.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class GoodsRecordListRetryListener implements View.OnClickListener{
	
	final GoodsRecordList goodsRecordList;
	
	GoodsRecordListRetryListener(GoodsRecordList goodsRecordList){
		this.goodsRecordList = goodsRecordList;
	}
	
	@Override
	public void onClick(View v) {
		goodsRecordList.checkNetworkAndLoad();
	}
}
