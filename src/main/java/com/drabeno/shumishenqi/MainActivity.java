/*
 * Launch screen. On create it sets up analytics and update checks, bumps a launch counter that
 * periodically posts the app's version to the server, loads the saved user, and fades in a splash
 * image. endAnimation shows a splash ad, and showMainScreen picks the next screen and closes this
 * activity.
 */
package com.drabeno.shumishenqi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.baidu.mobads.AppActivity;
import com.baidu.mobads.AppActivity.LandingPageTheme;
import com.baidu.mobads.SplashAd;
import com.drabeno.config.ConfigUtil;
import com.drabeno.basic.DrabenoActivity;
import com.drabeno.util.NetworkUtil;
import com.drabeno.entity.AppInfo;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends DrabenoActivity {
	UserEntity user;
	ImageView splashImage;
	MainActivity self = this;
	
	final void openUrl(String url) {
		// An empty url opens nothing.
		if (url.length() > 0) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			startActivity(intent);
		}
	}

	final void showMainScreen() {
		// 加载完毕直接跳转到主页面; the first launch shows the intro pages first
		SharedPreferences prefs = self.getSharedPreferences("drabenoStart", MODE_PRIVATE);
		boolean firstLaunch = prefs.getBoolean("firstLaunch", true);
		// The flag is cleared before navigating, so only one call ever reads true. The first run
		// reads the default true and opens StartScreensActivity; every later run reads false and
		// opens ZhuyeActivity.
		prefs.edit().putBoolean("firstLaunch", false).commit();
		Intent intent = new Intent();
		intent.setClass(self, firstLaunch ? StartScreensActivity.class : ZhuyeActivity.class);
		self.startActivity(intent);
		self.finish();
	}

	/*
	 * 启动计数超过10时，有网络则向服务器提交版本信息，并重置计数；否则计数加一
	 */
	private boolean checkTestCount() {
		SharedPreferences prefs = self.getSharedPreferences("drabenoTest",
				MODE_PRIVATE);
		Integer counter = prefs.getInt("testCount", 0);
		// Counter trace: starting at 0, launches write 1 through 11. The launch that reads 11 is
		// the first with counter > 10, so it posts if online and resets to 0. A post is therefore
		// attempted every twelfth launch.
		if (counter > 10) {
			if (NetworkUtil.isNetworkAvailable()) {
				AsyncHttpClient client = new AsyncHttpClient();
				client.setUserAgent(ConfigUtil.getUserAgent());
				RequestParams params = new RequestParams();
				PackageInfo info = AppInfo.getPackageInfo();

				String packagekey = info.packageName;
				params.put("versionCode", info.versionCode);
				params.put("packagekey", packagekey);
				client.post(ConfigUtil.getValue("drabeno.api.baseUrl") + "assadfasdfsdf.php", params, new VersionCheckHandler(this));
			}
			// The reset happens even when offline, so a skipped post waits a full cycle.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("testCount", 0);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("testCount", counter + 1);
			editor.commit();
		}
		return true;
	}

	public void endAnimation(){
		final FrameLayout adLayout = (FrameLayout) findViewById(R.id.adlayout);
		ImageView adImageView = (ImageView) findViewById(R.id.ad_imageView);
		
		adLayout.setVisibility(View.VISIBLE);
		adImageView.setVisibility(View.VISIBLE);
		MainAdListener listener = new MainAdListener(this);
		// Both views are made visible first so the ad has a place to draw; the ad object itself is
		// not kept.
		new SplashAd(self, adLayout, listener, "YOUR_AD_PLACE_ID", true);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Umeng counts a return within 60 seconds as the same session.
		MobclickAgent.setSessionContinueMillis(60 * 1000);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
		AppActivity.setLandingPageTheme(LandingPageTheme.DEFAULT);
		setContentView(R.layout.activity_main);
		
		checkTestCount();

		user = DrabenoService.getInstance().loadUser(self);
		splashImage = (ImageView) findViewById(R.id.main_image);
		// Kept hidden until the fade is set up, then shown just before it starts at alpha 0.1.
		splashImage.setVisibility(View.INVISIBLE);
		
		// Alpha 1 to 1 changes nothing on screen; it only acts as a two-second timer for its
		// listener.
		AlphaAnimation holdAnimation = new AlphaAnimation(1f, 1f);
		holdAnimation.setDuration(2000);
		holdAnimation.setAnimationListener(new MainAnimationListener(this));

		AlphaAnimation fadeInAnimation = new AlphaAnimation(0.1f, 1f);
		fadeInAnimation.setDuration(1000);
		// The fade's listener is handed holdAnimation so it can run after the fade.
		fadeInAnimation.setAnimationListener(new MainFadeListener(this, holdAnimation));
		splashImage.setVisibility(View.VISIBLE);
		splashImage.startAnimation(fadeInAnimation);
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
}
