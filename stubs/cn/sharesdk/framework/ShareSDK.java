// Stand-in for cn.sharesdk.framework.ShareSDK (third-party sign-in): set-up calls do nothing.
// Test hook: setTestUser gives a platform an identity; without one every sign-in is "not authorised".
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {
	static final HashMap<String, String[]> testUsers = new HashMap<String, String[]>();

	public static void initSDK(Context context) {
	}

	public static void setConnTimeout(int millis) {
	}

	public static void setReadTimeout(int millis) {
	}

	/**
	 * Test hook: sign-ins on the platform named platformName ("QQ", "SinaWeibo") answer with this
	 * user id and nickname (token "token-" + userId). A null userId takes the identity away again.
	 */
	public static void setTestUser(String platformName, String userId, String nickname) {
		synchronized (testUsers) {
			if (userId == null) {
				testUsers.remove(platformName);
			} else {
				testUsers.put(platformName, new String[] { userId, nickname });
			}
		}
	}

	/** Test hook: takes every identity away, so all sign-ins answer "not authorised" again. */
	public static void clearTestUsers() {
		synchronized (testUsers) {
			testUsers.clear();
		}
	}

	static String[] testUser(String platformName) {
		synchronized (testUsers) {
			return testUsers.get(platformName);
		}
	}
}
