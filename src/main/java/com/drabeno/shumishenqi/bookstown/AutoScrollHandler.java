/*
 * Moves the Recommend gallery forward by one item each time message 2 arrives, wrapping from the
 * last item back to the first.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

class AutoScrollHandler extends Handler {

	final Recommend recommend;

	AutoScrollHandler(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			// Example with 3 items: if item 2 is selected, position becomes 3, which equals the
			// count, so it wraps to 0 with a left key; otherwise a right key is sent.
			int position = recommend.gallery.getSelectedItemPosition() + 1;
			if (position == recommend.gallery.getCount()) {
				position = 0;
				recommend.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
			} else {
				recommend.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,
						null);
			}
			recommend.gallery.setSelection(position, true);
			break;
		}
	}
}
