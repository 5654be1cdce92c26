/*
 * Row handler that opens the shared Help screen, passing a disclaimer title and the
 * setting_disclaimer string resource as the "title" and "content" extras that Help displays.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

import com.drabeno.shumishenqi.R;

class SettingDisclaimerListener implements View.OnClickListener{
	
	final Setting setting;
	
	SettingDisclaimerListener(Setting setting){
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Setting.activity, Help.class);
		intent.putExtra("title", "免责声明");
		intent.putExtra("content", setting.fragment.getResources().getString(R.string.setting_disclaimer));
		setting.fragment.startActivity(intent);
	}
}
