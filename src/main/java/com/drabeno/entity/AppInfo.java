/*
 * Reads this package's own PackageInfo, with no flags, through the application context;
 * NameNotFoundException is rethrown as IllegalStateException.
 */
package com.drabeno.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.drabeno.basic.DrabenoApplication;

/**
 * The installed package of this app.
 */
public class AppInfo {

	public static PackageInfo getPackageInfo() {
		Context context = DrabenoApplication.getContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
