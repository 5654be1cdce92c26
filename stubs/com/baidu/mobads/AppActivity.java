// Stand-in for com.baidu.mobads.AppActivity (the ad landing page): only the theme setter the app calls.
package com.baidu.mobads;

public class AppActivity {

	/** Sets the landing page theme; there is no landing page here. */
	public static void a(f_2 theme) {
	}
}
