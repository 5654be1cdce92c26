/*
 * Result handler for an exchange request: a failure only shows the message, so the form stays open
 * for another try, while success shows the message and finishes the form.
 */
package com.drabeno.shumishenqi.setting;

import com.drabeno.callback.MessageCallback;

class GoodsExchangeCallback implements MessageCallback{
	
	final GoodsDuiHuan goodsExchange;
	
	GoodsExchangeCallback(GoodsDuiHuan goodsExchange){
		this.goodsExchange = goodsExchange;
	}

	@Override
	public void OnAsynRequestFail(String code, String message) {
		goodsExchange.Toast(message);
	}

	@Override
	public void OnRequestDone(String message) {
		goodsExchange.Toast(message);
		goodsExchange.finish();
	}

}
