// Stand-in for com.baidu.mobads.AdView (banner ad): an empty view that serves no ad and tells its
// listener so ("failed"), posted on the main looper.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, String adPlaceId) {
		super(context);
	}

	public AdView(Context context, AdSize size, String adPlaceId) {
		super(context);
	}

	public void setListener(final AdViewListener listener) {
		NoAd.post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailed(NoAd.REASON);
			}
		});
	}
}
