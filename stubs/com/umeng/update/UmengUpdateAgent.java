// Stand-in for com.umeng.update.UmengUpdateAgent (Umeng update service): every check answers
// "no update" (status 1). The answer is posted on the main looper and goes to the listener set
// at that time, so a listener set right after update() still gets it.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
	private static UmengUpdateListener listener;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	/**
	 * Contacts no server, unlike Umeng's, which queries its update service.
	 */
	public static void update(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				UmengUpdateListener l = listener;
				if (l != null) {
					l.onUpdateReturned(1, new UpdateResponse());
				}
			}
		});
	}

	/** There is never an update to show. */
	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
	}
}
