// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics): records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void setSessionContinueMillis(long millis) {
	}

	/**
	 * Unlike Umeng's, records no session data.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
