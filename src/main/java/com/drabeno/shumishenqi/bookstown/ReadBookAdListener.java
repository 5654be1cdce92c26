/*
 * Receives Baidu Mobads interstitial callbacks for ReadBook; after an ad is dismissed it calls
 * loadAd on readBook.interstitialAd so that another ad is fetched.
 */
package com.drabeno.shumishenqi.bookstown;

import android.util.Log;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

class ReadBookAdListener implements InterstitialAdListener {

	/**
	 * Every interstitial ad event is logged under one tag. Only dismissal acts on interstitialAd.
	 */
	final ReadBook readBook;

	ReadBookAdListener(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public void onAdFailed(String reason) {
		// Only the event name is logged; the failure reason is not.
		Log.i("QianTiePian_AD", "onAdFailed");
	}

	@Override
	public void onAdClick(InterstitialAd ad) {
		Log.i("QianTiePian_AD", "onAdClick");
	}

	@Override
	public void onAdReady() {
		Log.i("QianTiePian_AD", "onAdReady");
	}

	@Override
	public void onAdPresent() {
		Log.i("QianTiePian_AD", "onAdPresent");
	}

	@Override
	public void onAdDismissed() {
		Log.i("QianTiePian_AD", "onAdDismissed");
		readBook.interstitialAd.loadAd();
	}
}
