package com.drabeno.shumishenqi;

import com.baidu.mobads.SplashAdListener;

/**
 * Both onAdFailed and onAdDismissed lead to the main screen. onAdPresent and onAdClick do nothing.
 */
class MainAdListener implements SplashAdListener {
	final MainActivity activity;

	MainAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdPresent() {

	}

	@Override
	public void onAdFailed(String reason) {
		activity.showMainScreen();
	}

	@Override
	public void onAdDismissed() {
		activity.showMainScreen();
	}

	@Override
	public void onAdClick() {

	}

}
