// Stand-in for com.baidu.mobads.SplashAdListener, the splash ad listener.
package com.baidu.mobads;

public interface SplashAdListener {
	void onAdPresent();

	void onAdFailed(String reason);

	void onAdDismissed();

	void onAdClick();
}
