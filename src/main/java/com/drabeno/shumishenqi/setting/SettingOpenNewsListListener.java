/*
 * Row handler for the announcements entry; it starts NewsList, which checks the network and loads
 * the first page.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

class SettingOpenNewsListListener implements View.OnClickListener{
	
	final Setting setting;
	
	SettingOpenNewsListListener(Setting setting){
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Setting.activity, NewsList.class);
		setting.fragment.startActivity(intent);
	}
}
