/*
 * Row handler that opens Help with a help-centre title and the setting_help string resource, sent
 * as the "title" and "content" extras that Help shows in its header and body.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

import com.drabeno.shumishenqi.R;

class SettingHelpListener implements View.OnClickListener{
	
	final Setting setting;
	
	SettingHelpListener(Setting setting){
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Setting.activity, Help.class);
		intent.putExtra("title", "帮助中心");
		intent.putExtra("content", setting.fragment.getResources().getString(R.string.setting_help));
		setting.fragment.startActivity(intent);
	}
}
