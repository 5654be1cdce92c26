/*
 * Click handler for the header back area; it finishes the exchange form without submitting.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class GoodsExchangeCloseListener implements View.OnClickListener{
	
	final GoodsDuiHuan goodsExchange;
	
	GoodsExchangeCloseListener(GoodsDuiHuan goodsExchange){
		this.goodsExchange = goodsExchange;
	}
	
	@Override
	public void onClick(View v) {
		goodsExchange.finish();
	}

}
