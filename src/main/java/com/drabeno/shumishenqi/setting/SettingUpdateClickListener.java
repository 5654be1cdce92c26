/*
 * Starts a Umeng update check from the settings screen, turns off the library's own popup and
 * registers SettingUpdateListener so that listener decides what the user sees.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

class SettingUpdateClickListener implements View.OnClickListener {
	final Setting setting;

	SettingUpdateClickListener(Setting setting) {
		this.setting = setting;
	}

	@Override
	public void onClick(View v) {
		UmengUpdateAgent.update(Setting.context);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent
				.setUpdateListener(new SettingUpdateListener(this));
	}

}
