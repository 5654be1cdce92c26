/*
 * Click handler for the mall's record button; it starts GoodsRecordList through the fragment.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

class MallRecordListListener implements View.OnClickListener{
	
	final Mall mall;
	
	MallRecordListListener(Mall mall){
		this.mall = mall;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Mall.activity, GoodsRecordList.class);
		mall.startActivity(intent);
	}
	
}
