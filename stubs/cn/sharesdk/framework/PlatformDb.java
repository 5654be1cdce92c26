// Stand-in for cn.sharesdk.framework.PlatformDb (the stored sign-in of a platform).
package cn.sharesdk.framework;

public class PlatformDb {
	String userId, token, tokenSecret, userName;

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}

	public String getTokenSecret() {
		return tokenSecret;
	}

	public String getUserName() {
		return userName;
	}
}
