// Stand-in for com.umeng.update.UmengUpdateListener (Umeng update result callback).
package com.umeng.update;

public interface UmengUpdateListener {
	/** updateStatus: 0 update, 1 no update, 2 not on Wi-Fi, 3 time out */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
