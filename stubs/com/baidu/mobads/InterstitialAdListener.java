// Stand-in for com.baidu.mobads.InterstitialAdListener, the interstitial ad listener used by the reader.
package com.baidu.mobads;

public interface InterstitialAdListener {
	void onAdFailed(String reason);

	void onAdClick(InterstitialAd ad);

	void onAdReady();

	void onAdPresent();

	void onAdDismissed();
}
