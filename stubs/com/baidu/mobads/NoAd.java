// Part of the stand-in for the Baidu mobads ad service: it serves no ad. This helper posts the
// "no ad" answer to the listeners on the main looper.
package com.baidu.mobads;

import android.os.Handler;
import android.os.Looper;

final class NoAd {
	static final String REASON = "no ad";

	private NoAd() {
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
