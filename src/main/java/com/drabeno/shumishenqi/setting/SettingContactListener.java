/*
 * Row handler that opens the shared Help screen, passing a contact title and the setting_contact
 * string resource as the "title" and "content" extras that Help reads.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

import com.drabeno.shumishenqi.R;

class SettingContactListener implements View.OnClickListener{
	
	final Setting setting;
	
	SettingContactListener(Setting setting){
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Setting.activity, Help.class);
		intent.putExtra("title", "联系我们");
		intent.putExtra("content", setting.fragment.getResources().getString(R.string.setting_contact));
		setting.fragment.startActivity(intent);
	}
}
