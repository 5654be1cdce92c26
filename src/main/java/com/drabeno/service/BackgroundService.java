/*
 * Bare Android service whose onBind returns null, so clients cannot bind to it.
 */
package com.drabeno.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BackgroundService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
