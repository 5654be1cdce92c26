// Stand-in for com.baidu.mobads.InterstitialAd: it never has an ad ready, and each load tells the
// listener "failed", posted on the main looper.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String adPlaceId) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public boolean isAdReady() {
		return false;
	}

	/** There is no ad to show. */
	public void showAd(Activity activity) {
	}

	public void loadAd() {
		final InterstitialAdListener l = listener;
		if (l != null) {
			NoAd.post(new Runnable() {
				@Override
				public void run() {
					l.onAdFailed(NoAd.REASON);
				}
			});
		}
	}
}
