/*
 * Opens the Feedback screen, building the intent from Setting's static context and starting it
 * through Setting's fragment.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

class SettingFeedbackClickListener implements View.OnClickListener {
	final Setting setting;

	SettingFeedbackClickListener(Setting setting) {
		this.setting = setting;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Setting.context, Feedback.class);
		setting.fragment.startActivity(intent);
	}

}
