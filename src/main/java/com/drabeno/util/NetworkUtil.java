/*
 * Checks connectivity through the active network of the application context's ConnectivityManager;
 * isNetworkAvailable is the same check under another name.
 */
package com.drabeno.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drabeno.basic.DrabenoApplication;

/**
 * Whether the device has a connected network, asked through the application context.
 */
public class NetworkUtil {

	public static boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) DrabenoApplication.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing manager or no active network counts as offline, so the result is false instead
		// of an exception.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isNetworkAvailable() {
		return isConnected();
	}
}
