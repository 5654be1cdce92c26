/*
 * Builds a toast whose view is a plain TextView with white text on a mostly opaque black
 * background and the icon on the left.
 */
package com.drabeno.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {

	/**
	 * A toast showing the icon left of the text. The caller shows it.
	 */
	public static Toast makeText(Context context, CharSequence text, int iconRes, int duration) {
		Toast toast = Toast.makeText(context, text, duration);
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(0xcc000000);
		view.setGravity(Gravity.CENTER_VERTICAL);
		// The padding is 10 dp converted to pixels, for example 20 px at density 2.0, and it also
		// spaces the icon from the text.
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		view.setPadding(padding, padding, padding, padding);
		view.setCompoundDrawablePadding(padding);
		view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
		toast.setView(view);
		return toast;
	}
}
