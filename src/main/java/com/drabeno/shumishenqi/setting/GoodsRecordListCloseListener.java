/*
 * Click handler for the record list's header back area; it finishes the record list screen.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class GoodsRecordListCloseListener implements View.OnClickListener{
	
	final GoodsRecordList goodsRecordList;
	
	GoodsRecordListCloseListener(GoodsRecordList goodsRecordList){
		this.goodsRecordList = goodsRecordList;
	}
	
	@Override
	public void onClick(View v) {
		goodsRecordList.finish();
	}
}
