/*
 * A fragment that shows one of two panels depending on whether a stored user exists: account
 * details with logout and change-password buttons, or a login form. It offers three ways to sign
 * in: username and password, the device's phone number, or QQ/Weibo through ShareSDK. Third-party
 * sign-in starts in authorize. The SDK listener methods post numbered messages to mainHandler, and
 * handleMessage turns them into a thirdPartCheck request. Every login path ends in LoginCallback
 * or UserInfoCallback, which replace user and call updateView. onCreateView must run before
 * refresh can do anything, and onResume calls refresh each time the fragment returns.
 */
package com.drabeno.shumishenqi.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.loopj.android.http.RequestParams;
import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.BaseFragment;
import com.drabeno.shumishenqi.R;

import java.util.HashMap;

public class Account extends BaseFragment implements Handler.Callback, PlatformActionListener {
	/**
	 * Alias of this that the helper listeners and callbacks reach through as owner.self.
	 */
	Account self = this;
	/**
	 * A null user means logged out, and updateView picks the panel from this field alone.
	 */
	UserEntity user = null;
	/**
	 * Widget fields are looked up only by updateView, and only for the panel it shows; the helper
	 * listeners match the clicked view against them with equals.
	 */
	AccountClickListener clickListener = null;
	TextView nicknameView, scoreView;
	Button logoutButton, loginButton, phoneLoginButton, changePasswordButton;
	EditText usernameInput, passwordInput;
	CheckBox showPasswordBox;
	LinearLayout passwordToggle = null;
	private View rootView;
	private LayoutInflater inflater;
	private View loginPanel, loggedInPanel;
	/** Delivers the sign-in messages to handleMessage on the main thread. */
	private final Handler mainHandler = new Handler(Looper.getMainLooper(), this);

	/**
	 * Opens a loading dialog first. If the platform already holds a valid session with a non-empty
	 * user id, the SDK flow is skipped and onAuthComplete posts message 2 at once. Otherwise this
	 * fragment is registered as listener and showUser starts the SDK flow, whose result arrives in
	 * onComplete, onCancel or onError.
	 */
	void authorize(Platform plat) {
		DrabenoAlertDialog.loadDialog(activity);
		if (plat.isValid()) {
			String userId = plat.getDb().getUserId();
			if (!TextUtils.isEmpty(userId)) {
				mainHandler.sendEmptyMessage(1);
				onAuthComplete(plat, null);
				return;
			}
		}
		plat.setPlatformActionListener(this);
		plat.SSOSetting(false);
		plat.showUser(null);
	}

	/**
	 * Runs on the main thread because mainHandler is bound to the main looper. Case 2 sends the
	 * platform credentials to the server, and cases 3 and 4 close the dialog and report cancel or
	 * error. Returning false lets Handler fall through to its own handleMessage, which does
	 * nothing for a plain Handler like this one.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 2: {
			// 授权完成，用第三方账号登录
			DrabenoAlertDialog.closeDialog();
			// The Platform is put into msg.obj by onAuthComplete.
			Platform plat = (Platform) msg.obj;
			RequestParams params = new RequestParams();
			params.put("platform_uid", plat.getDb().getUserId());
			params.put("platform", plat.getName());
			params.put("third_oauth_token", plat.getDb().getToken());
			params.put("third_oauth_token_secret", plat.getDb().getTokenSecret());
			params.put("nickname", plat.getDb().getUserName());
			this.loginWithThirdParty(params);
		}
			break;
		case 3: {
			// 操作取消
			DrabenoAlertDialog.closeDialog();
			showMessage("阿哦~授权取消");
		}
			break;
		case 4: {
			// 操作失败
			DrabenoAlertDialog.closeDialog();
			showMessage("阿哦~授权错误");
		}
			break;
		}
		return false;
	}

	/**
	 * res is not used; only the Platform travels in the message, so handleMessage's UI work runs
	 * on the main thread whichever thread calls this.
	 */
	private void onAuthComplete(Platform plat, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.what = 2;
		msg.obj = plat;
		mainHandler.sendMessage(msg);
	}

	@Override
	public void onCancel(Platform plat, int action) {
		// Only action 8 is reported; cancels of any other action are dropped.
		if (action == 8) {
			mainHandler.sendEmptyMessage(3);
		}
	}

	@Override
	public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
		if (action == 8) {
			mainHandler.sendEmptyMessage(5);
			onAuthComplete(plat, res);
		}
	}

	/**
	 * Opens a fresh loading dialog, which LoginCallback closes on success or failure.
	 */
	private void loginWithThirdParty(RequestParams params) {
		DrabenoAlertDialog.loadDialog(activity);
		LoginCallback callback = new LoginCallback(this);
		UserService.getInstance().thirdPartCheck(params, callback);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.account, null);
		// Only loads the stored user; the panels are shown later, when onResume calls refresh and
		// refresh calls updateView.
		user = DrabenoService.getInstance().loadUser(activity);
		loggedInPanel = rootView.findViewById(R.id.loggedtInPanel); // 已登录
		loginPanel = rootView.findViewById(R.id.loginPanel); // 未登录
		// 标题栏
		TextView titleView = (TextView) rootView.findViewById(R.id.titleTextView);
		titleView.setText("账户");
		RelativeLayout goBack = (RelativeLayout) rootView.findViewById(R.id.goBackButton);
		goBack.setVisibility(View.GONE);

		// 神奇的分享的初始化---------------------------start
		ShareSDK.initSDK(activity); // 分享初始化
		// Sets ShareSDK's connection and read timeouts right after init, before either platform
		// button can start a request.
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		ImageButton qqButton = (ImageButton) rootView.findViewById(R.id.qqButton);
		qqButton.setOnClickListener(new QqLoginListener(this));
		ImageButton weiboButton = (ImageButton) rootView.findViewById(R.id.weiboButton);
		weiboButton.setOnClickListener(new WeiboLoginListener(this));
		// 分享的完-------------------------------------------end

		return rootView;
	}

	/**
	 * Does nothing until onCreateView has set loggedInPanel, so calling it before the view exists
	 * is harmless.
	 */
	public void refresh() {
		if (loggedInPanel != null) {
			user = DrabenoService.getInstance().loadUser(activity);
			if (user != null) {
				// Asks the server for current details; UserInfoCallback later replaces user and
				// redraws, while updateView below shows the stored copy in the meantime.
				UserService.getInstance().getUserInfo(new UserInfoCallback(this));
			}
			self.updateView();
		}
	}

	/**
	 * Switches the panels, looks up the shown panel's widgets and attaches a new
	 * AccountClickListener on every call, so repeated calls only rebind the same views.
	 */
	public void updateView() {
		if (user != null) {
			loggedInPanel.setVisibility(View.VISIBLE);
			loginPanel.setVisibility(View.GONE);
			nicknameView = (TextView) rootView.findViewById(R.id.nickname);
			scoreView = (TextView) rootView.findViewById(R.id.score);
			logoutButton = (Button) rootView.findViewById(R.id.logoutButton);
			clickListener = new AccountClickListener(this);
			logoutButton.setOnClickListener(clickListener);
			changePasswordButton = (Button) rootView.findViewById(R.id.changePasswordButton);
			changePasswordButton.setOnClickListener(clickListener);
			nicknameView.setText(user.nickname);
			scoreView.setText(user.score);
		} else {
			loggedInPanel.setVisibility(View.GONE);
			loginPanel.setVisibility(View.VISIBLE);
			usernameInput = (EditText) rootView.findViewById(R.id.usernameInput);
			passwordInput = (EditText) rootView.findViewById(R.id.passwordInput);
			showPasswordBox = (CheckBox) rootView.findViewById(R.id.showPasswordBox);
			passwordToggle = (LinearLayout) rootView.findViewById(R.id.passwordToggle);
			loginButton = (Button) rootView.findViewById(R.id.loginButton);
			phoneLoginButton = (Button) rootView.findViewById(R.id.phoneLoginButton);
			clickListener = new AccountClickListener(this);
			loginButton.setOnClickListener(clickListener);
			phoneLoginButton.setOnClickListener(clickListener);
			passwordToggle.setOnClickListener(clickListener);
		}
	}

	@Override
	public void onError(Platform plat, int action, Throwable t) {
		// Posts message 4 only for action 8, but the stack trace is printed for every action.
		if (action == 8) {
			mainHandler.sendEmptyMessage(4);
		}
		t.printStackTrace();
	}

	private static Account instance;

	/**
	 * The first call creates the fragment; every later call returns that same object.
	 */
	public static Account getInstance() {
		if (instance != null)
			return instance;
		instance = new Account();
		return instance;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the stored user each time the fragment resumes, so a login or logout made
		// elsewhere shows up here.
		refresh();
	}
}
