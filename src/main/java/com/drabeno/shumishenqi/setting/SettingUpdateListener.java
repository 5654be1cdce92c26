/*
 * Turns the Umeng update status into UI: statuses 0 and 2 show the library's update dialog, while
 * 1 and 3 show a message through the settings fragment.
 */
package com.drabeno.shumishenqi.setting;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class SettingUpdateListener implements UmengUpdateListener {
	final SettingUpdateClickListener clickListener;

	SettingUpdateListener(SettingUpdateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onUpdateReturned(int updateStatus,
			UpdateResponse updateInfo) {
		// Any status other than 0 to 3 shows nothing.
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(Setting.context, updateInfo);
			break;
		case 1: // has no update
			clickListener.setting.fragment.showMessage("您已经是最新版");
			break;
		case 2: // none wifi
			UmengUpdateAgent.showUpdateDialog(Setting.context, updateInfo);
			break;
		case 3: // time out
			clickListener.setting.fragment.showMessage("访问超时");
			break;
		}
	}

}
