// Stand-in for cn.sharesdk.framework.Platform (a third-party sign-in platform). showUser answers on
// the main looper with action 8 (user info): onCancel ("not authorised") unless a test gave this
// platform an identity with ShareSDK.setTestUser, then onComplete with that identity.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
	private final PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;

	public Platform(Context context) {
	}

	public abstract String getName();

	/** True once this platform has signed a user in. */
	public boolean isValid() {
		return db.userId != null && db.userId.length() > 0;
	}

	public PlatformDb getDb() {
		return db;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/**
	 * The flag is ignored here. In ShareSDK, passing true turns off sign-in through the installed
	 * client app.
	 */
	public void SSOSetting(boolean disableSSO) {
	}

	/**
	 * The account argument is ignored. ShareSDK uses it to choose whose profile to fetch.
	 */
	public void showUser(String account) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				String[] user = ShareSDK.testUser(getName());
				PlatformActionListener l = listener;
				if (user == null) {
					if (l != null) {
						l.onCancel(Platform.this, 8);
					}
					return;
				}
				db.userId = user[0];
				db.userName = user[1];
				db.token = "token-" + user[0];
				db.tokenSecret = "";
				if (l != null) {
					HashMap<String, Object> res = new HashMap<String, Object>();
					res.put("id", user[0]);
					res.put("nickname", user[1]);
					l.onComplete(Platform.this, 8, res);
				}
			}
		});
	}
}
