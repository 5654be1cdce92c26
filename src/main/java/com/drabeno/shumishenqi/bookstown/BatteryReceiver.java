/*
 * Each battery broadcast builds a new gray drawable whose width is the charge's share of 20 dp. It
 * hands the drawable to readBook's textRenderer, then redraws the page.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;

/**
 * Shows the battery charge in the page header as a bar, 20 dp wide when full.
 */
class BatteryReceiver extends BroadcastReceiver {

	final ReadBook readBook;

	BatteryReceiver(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		// scale is 100 when the extra is missing, so level is then read as a percent; a missing
		// level gives an empty bar.
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		ColorDrawable icon = new ColorDrawable(Color.GRAY);
		// The multiply comes before the divide so integer math keeps precision. If toPx(20) were
		// 40, level 37 of 100 would give 1480 / 100 = 14 px. The height is 0.
		icon.setBounds(0, 0, readBook.textRenderer.toPx(20) * level / scale, 0);
		readBook.textRenderer.setHeaderIcon(icon);
		readBook.refreshPage();
	}
}
