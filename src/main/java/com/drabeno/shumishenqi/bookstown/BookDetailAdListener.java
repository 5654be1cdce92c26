/*
 * Implements the AdViewListener callbacks for a BookDetail screen, so ad switch, ready, failure,
 * show, click and close events are accepted there and then dropped.
 */
package com.drabeno.shumishenqi.bookstown;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

/**
 * Every AdViewListener method is left empty, so no call here changes owner.
 */
class BookDetailAdListener implements AdViewListener{
	/**
	 * The owning detail screen; it is stored but no callback here reads it.
	 */
	final BookDetail owner;
	
	BookDetailAdListener(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onAdSwitch() {}

	@Override
	public void onAdReady(AdView adView) {}

	@Override
	public void onAdFailed(String reason) {}

	@Override
	public void onAdShow(JSONObject info) {}

	@Override
	public void onAdClick(JSONObject info) {}

	@Override
	public void onAdClose(JSONObject info) {}

}
