/*
 * Drives the home screen's account tab end to end against BackendServer. It covers login by name
 * and password, by phone number and through ShareSDK sign-in, plus logout, the password visibility
 * toggle, password change and the timed upload of stored income records. Each test opens
 * ZhuyeActivity and taps the account tab, then types, clicks and reads in the Account fragment's
 * view by id. Login is asynchronous, so login waits until the logged-in panel shows. The stored
 * user rows read through EntityDao show what the app saved.
 */
package com.drabeno.shumishenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.drabeno.AppTestCase;
import com.drabeno.entity.IncomeEntity;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.account.Account;

public class AccountTest extends AppTestCase {
	private ZhuyeActivity home;
	/**
	 * The Account fragment's root view; every helper looks views up in it, so openAccount must run
	 * first.
	 */
	private View tab;

	/** Starts the home screen and taps the account tab. */
	private void openAccount() {
		// setup takes the activity through create, start and resume.
		home = Robolectric.buildActivity(ZhuyeActivity.class).setup().get();
		home.findViewById(R.id.tabAccount).performClick();
		// Runs the work posted by the tab tap, so the fragment's view exists before it is read.
		ShadowLooper.idleMainLooper();
		tab = Account.getInstance().getView();
	}

	private void type(int id, String text) {
		((EditText) tab.findViewById(id)).setText(text);
	}

	private void click(int id) {
		tab.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private String text(int id) {
		return ((TextView) tab.findViewById(id)).getText().toString();
	}

	private boolean loggedIn() {
		// Both panels are checked, so the state counts only once the switch between them is
		// complete.
		return tab.findViewById(R.id.loggedtInPanel).getVisibility() == View.VISIBLE
				&& tab.findViewById(R.id.loginPanel).getVisibility() == View.GONE;
	}

	private static ArrayList<UserEntity> storedUsers() {
		// Only rows flagged as logged in, newest id first.
		return new EntityDao<UserEntity>(UserEntity.class).find("islogin=1", 0, "id desc");
	}

	private void login(String name, String password) {
		type(R.id.usernameInput, name);
		type(R.id.passwordInput, password);
		click(R.id.loginButton);
		// Returns once logged in, or fails the test when the wait runs out.
		waitFor(this::loggedIn);
	}

	@Test
	public void loginWithNameAndPassword() {
		openAccount();
		assertFalse(loggedIn());
		login("reader", "secret");
		assertEquals("reader", text(R.id.nickname));
		// The score shown comes from the server's login answer.
		assertEquals("100", text(R.id.score));
		ArrayList<UserEntity> users = storedUsers();
		assertEquals(1, users.size());
		assertEquals("reader", users.get(0).username);
		assertEquals("1", users.get(0).islogin);
	}

	@Test
	public void emptyNameOrPasswordIsRefused() {
		openAccount();
		// With both fields empty the name check wins; the password message appears only once a
		// name is typed.
		click(R.id.loginButton);
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		type(R.id.usernameInput, "reader");
		click(R.id.loginButton);
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		assertFalse(loggedIn());
	}

	@Test
	public void phoneLoginUsesTheLineNumber() {
		openAccount();
		TelephonyManager phone = home.getSystemService(TelephonyManager.class);
		// A null line number makes phone login stop at once with a toast, with no login.
		shadowOf(phone).setLine1Number(null);
		click(R.id.phoneLoginButton);
		assertEquals("无法获取本机号码", ShadowToast.getTextOfLatestToast());
		assertFalse(loggedIn());

		shadowOf(phone).setLine1Number("13800000000");
		click(R.id.phoneLoginButton);
		waitFor(this::loggedIn);
		assertEquals("13800000000", text(R.id.nickname));
	}

	@Test
	public void qqAndWeiboSignIn() {
		openAccount();
		// No ShareSDK test user is registered for QQ, and the test expects the cancel toast and no
		// login.
		click(R.id.qqButton);
		assertEquals("阿哦~授权取消", ShadowToast.getTextOfLatestToast());
		assertFalse(loggedIn());

		ShareSDK.setTestUser("SinaWeibo", "w42", "微博读者");
		click(R.id.weiboButton);
		waitFor(this::loggedIn);
		assertEquals("微博读者", text(R.id.nickname));
		// The stored username joins the platform name and the platform's user id with an
		// underscore.
		assertEquals("SinaWeibo_w42", storedUsers().get(0).username);
	}

	@Test
	public void accountTabRefreshesScoreFromServer() {
		openAccount();
		login("reader", "secret");
		UserEntity user = DrabenoService.getInstance().loadUser(home);
		user.score = "42";
		// The score is changed only in the database, so the tab first shows 42 until the server's
		// answer restores 100 in both the view and storage.
		new EntityDao<UserEntity>(UserEntity.class).update(user);

		// Switching away and back makes the account tab load again.
		home.findViewById(R.id.tabSetting).performClick();
		home.findViewById(R.id.tabAccount).performClick();
		// Checked at once, before any server answer is processed.
		assertEquals("42", text(R.id.score));
		waitFor(() -> text(R.id.score).equals("100"));
		assertEquals("100", storedUsers().get(0).score);
	}

	@Test
	public void logoutShowsLoginAgain() {
		openAccount();
		login("reader", "secret");
		click(R.id.logoutButton);
		assertFalse(loggedIn());
		assertEquals(View.VISIBLE, tab.findViewById(R.id.loginPanel).getVisibility());
		// Logout deletes the stored logged-in user, after which loadUser finds none.
		assertTrue(storedUsers().isEmpty());
		assertNull(DrabenoService.getInstance().loadUser(home));
	}

	@Test
	public void passwordToggleShowsAndHides() {
		openAccount();
		CheckBox box = (CheckBox) tab.findViewById(R.id.showPasswordBox);
		EditText password = (EditText) tab.findViewById(R.id.passwordInput);
		// Each tap flips the checkbox and the field's input type; a second tap reverts both.
		click(R.id.passwordToggle);
		assertTrue(box.isChecked());
		assertEquals(0x91, password.getInputType());
		click(R.id.passwordToggle);
		assertFalse(box.isChecked());
		assertEquals(0x81, password.getInputType());
	}

	/**
	 * Opens the change-password dialog, enters the password and confirms; callers check the
	 * result, which may arrive later.
	 */
	private Dialog changePassword(String password) {
		click(R.id.changePasswordButton);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.new_password)).setText(password);
		dialog.findViewById(R.id.confirm).performClick();
		return dialog;
	}

	@Test
	public void changePasswordRefusesEmptyInputOrAStaleLoginAndCancels() {
		openAccount();
		login("reader", "secret");
		Dialog dialog = changePassword("");
		assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
		// An empty password keeps the dialog open.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());

		// With a token the server does not know, the test expects the please-log-in toast and the
		// dialog to stay open.
		DrabenoService.getInstance().getCurrentUser().access_token = "stale";
		Dialog refused = changePassword("newsecret");
		waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(refused.isShowing());
	}

	@Test
	public void changedPasswordReplacesTheOldOneAtLogin() {
		openAccount();
		login("reader", "secret");
		Dialog dialog = changePassword("newsecret");
		// The dialog closes only once the change has gone through.
		waitFor(() -> !dialog.isShowing());
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

		click(R.id.logoutButton);
		type(R.id.usernameInput, "reader");
		type(R.id.passwordInput, "secret");
		click(R.id.loginButton);
		// The old password is now refused.
		waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(loggedIn());
		login("reader", "newsecret");
	}

	private static ArrayList<IncomeEntity> incomes() {
		return new EntityDao<IncomeEntity>(IncomeEntity.class).query("", 0, "intime asc");
	}

	/**
	 * intime also serves as the row id, so every record needs a distinct intime.
	 */
	private static void storeIncome(int uid, int intime, int score) {
		IncomeEntity income = new IncomeEntity();
		income.id = intime;
		income.intime = intime;
		income.uid = uid;
		income.aid = 7;
		income.type = 1;
		income.score = score;
		new EntityDao<IncomeEntity>(IncomeEntity.class).insert(income);
	}

	private static String storedScore() {
		return storedUsers().get(0).score;
	}

	/** Lets the 5 s polling fire once. */
	private static void poll() {
		// Moves the main looper's clock 5 seconds ahead and runs everything due by then.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
	}

	@Test
	public void pollingUploadsIncomeAfterLogin() {
		openAccount();
		login("reader", "secret");
		// Polling starts with a home screen that finds the user logged in.
		openAccount();
		int uid = storedUsers().get(0).uid;
		storeIncome(uid, 1000, 30);
		storeIncome(uid, 1001, 20);
		poll();
		// 30 and 20 added to the login score of 100 give 150, and the uploaded records leave the
		// table.
		waitFor(() -> incomes().isEmpty() && "150".equals(storedScore()));
		// Waits for the upload thread to end so it is not still at work when the test finishes.
		waitFor(() -> !running("com.drabeno.service.income.IncomeUploadTask"));
		assertEquals("150", DrabenoService.getInstance().loadUser(home).score);
	}

	@Test
	public void failedUploadIsStoredAgain() {
		openAccount();
		login("reader", "secret");
		// Polling starts with a home screen that finds the user logged in.
		openAccount();
		int uid = storedUsers().get(0).uid;
		storeIncome(uid, 1000, 30);
		ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// Going offline before the poll fires makes the upload fail.
		shadowOf(net).setActiveNetworkInfo(null);
		poll();
		// Taken out for the upload, put back when it fails.
		assertTrue(incomes().isEmpty());
		waitFor(() -> incomes().size() == 1);
		// The score is unchanged, since nothing reached the server.
		assertEquals("100", storedScore());
	}
}
