// Stand-in for com.baidu.mobads.SplashAd: shows no ad and tells the listener so ("failed"), posted
// on the main looper, so the splash screen goes on as when no ad comes.
package com.baidu.mobads;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {

	public SplashAd(Context context, ViewGroup container, final SplashAdListener listener, String adPlaceId, boolean canClick) {
		NoAd.post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailed(NoAd.REASON);
			}
		});
	}
}
