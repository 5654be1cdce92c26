// Stand-in for com.umeng.fb.ConversationActivity (Umeng feedback screen): a plain activity that
// shows the app's layout "umeng_fb_activity_conversation" (looked up by name, as it has no R).
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;

public class ConversationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout only: unlike Umeng, no feedback is loaded or sent.
		setContentView(getResources().getIdentifier("umeng_fb_activity_conversation", "layout", getPackageName()));
	}
}
