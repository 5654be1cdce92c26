/*
 * Returns the display metrics of a context's resources, read on every call without caching.
 */
package com.drabeno.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

	/**
	 * The screen size and density the context's resources report.
	 */
	public static DisplayMetrics getDisplayMetrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}
}
