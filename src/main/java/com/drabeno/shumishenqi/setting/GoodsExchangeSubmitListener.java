/*
 * Click handler for the submit button; each click calls submit, which checks the phone field
 * first.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class GoodsExchangeSubmitListener implements View.OnClickListener{
	
	final GoodsDuiHuan goodsExchange;
	
	GoodsExchangeSubmitListener(GoodsDuiHuan goodsExchange){
		this.goodsExchange = goodsExchange;
	}
	
	@Override
	public void onClick(View v) {
		goodsExchange.submit();
	}

}
