// Stand-in for com.baidu.mobads.AppActivity (the ad landing page): only the theme setter the app calls.
package com.baidu.mobads;

public class AppActivity {

	/** The landing page's themes: only the one the app passes. */
	public enum LandingPageTheme {
		DEFAULT
	}

	/** Sets the landing page theme; there is no landing page here. */
	public static void setLandingPageTheme(LandingPageTheme theme) {
	}
}
