// Stand-in for com.baidu.mobads.j, the shrunk interstitial ad: it never has an ad ready, and each
// load tells the listener "failed", posted on the main looper.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class j {
	private InterstitialAdListener listener;

	public j(Context context, String adPlaceId) {
	}

	/** setListener */
	public void a(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/** isAdReady */
	public boolean a() {
		return false;
	}

	/** showAd; there is no ad to show */
	public void a(Activity activity) {
	}

	/** loadAd */
	public void b() {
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
