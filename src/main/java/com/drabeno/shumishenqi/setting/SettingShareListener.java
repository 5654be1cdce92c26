/*
 * Builds a plain-text send intent whose title and subject both take the share_title string and
 * whose text is share_content, then shows a system chooser titled with the host activity's title
 * so the user picks the app to share through.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

import com.drabeno.shumishenqi.R;

class SettingShareListener implements View.OnClickListener{
	
	final Setting setting;
	
	SettingShareListener(Setting setting){
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TITLE, setting.fragment.getResources().getString(R.string.share_title));
		intent.putExtra(Intent.EXTRA_SUBJECT, setting.fragment.getResources().getString(R.string.share_title));
		intent.putExtra(Intent.EXTRA_TEXT, setting.fragment.getResources().getString(R.string.share_content));
		setting.startActivity(Intent.createChooser(intent, Setting.activity.getTitle()));
	}
}
