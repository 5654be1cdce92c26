/*
 * Sends the current time, formatted "kk:mm" (hours 1 to 24), to uiHandler as message 1;
 * ReadBookHandlerCallback writes it to the time view and the page renderer.
 */
package com.drabeno.shumishenqi.bookstown;

import java.text.SimpleDateFormat;
import java.util.Date;

class ClockUpdater implements Runnable {

	final ReadBook readBook;

	ClockUpdater(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public void run() {
		// Each tick also schedules clockTask 3000 ms later.
		readBook.uiHandler.postDelayed(readBook.clockTask,
				3000);
		SimpleDateFormat timeFormat = new SimpleDateFormat("kk:mm");
		Date currentTime = new Date();
		if (-1 != currentTime.getMinutes()) {
			if (readBook.uiHandler != null) {
				readBook.uiHandler.obtainMessage(1,
						timeFormat.format(currentTime)).sendToTarget();
			}
		}
	}
}
