// Stand-in for com.baidu.mobads.l (splash ad): shows no ad and tells the listener so ("failed"),
// posted on the main looper, so the splash screen goes on as when no ad comes.
package com.baidu.mobads;

import android.content.Context;
import android.view.ViewGroup;

public class l {

	public l(Context context, ViewGroup container, final m listener, String adPlaceId, boolean canClick) {
		NoAd.post(new Runnable() {
			@Override
			public void run() {
				listener.a(NoAd.REASON);
			}
		});
	}
}
