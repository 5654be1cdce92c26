/*
 * Click handler for the Help screen's back area; it finishes that screen.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class HelpCloseListener implements View.OnClickListener{
	
	final Help help;
	
	HelpCloseListener(Help help){
		this.help = help;
	}
	
	@Override
	public void onClick(View v) {
		help.finish();
	}
}
