package com.drabeno.basic;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest. It keeps the application Context for the code
 * that has none at hand (DAOs, network and cache helpers).
 */
public class DrabenoApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
