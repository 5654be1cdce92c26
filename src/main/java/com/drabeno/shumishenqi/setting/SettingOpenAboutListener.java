/*
 * Row handler for the about entry; it starts the About activity through the settings fragment.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

class SettingOpenAboutListener implements View.OnClickListener{
	
	final Setting setting;
	
	SettingOpenAboutListener(Setting setting){
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Setting.activity, About.class);
		setting.fragment.startActivity(intent);
	}
}
