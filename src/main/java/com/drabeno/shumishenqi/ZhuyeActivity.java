/*
 * Main tabbed screen. onCreate passes itself to DrabenoService, starts income polling when a user
 * is loaded, wires the tab clicks and shows the book town fragment. onClick hides every added
 * fragment and shows the chosen one. A fragment is added to the container only on its first visit
 * and is recorded in fragments, so later clicks just show it. The back key raises an exit prompt,
 * and pause and resume are reported to MobclickAgent.
 */
package com.drabeno.shumishenqi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.drabeno.config.ConfigUtil;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.income.IncomeSyncer;
import com.drabeno.shumishenqi.account.Account;
import com.drabeno.shumishenqi.bookshelf.BookListShelf;
import com.drabeno.shumishenqi.bookstown.BookStown;
import com.drabeno.shumishenqi.setting.Mall;
import com.drabeno.shumishenqi.setting.Setting;
import com.drabeno.widget.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * This hosts five tabs that swap fragments inside R.id.switchContainer. Slots in fragments are 0
 * shelf, 1 book town, 2 account, 3 setting and 4 mall.
 */
public class ZhuyeActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * Name of the SharedPreferences file opened at the end of onCreate.
	 */
	public final String guideKey="yindao";
	private static Boolean testFlag = false;

	private RadioButton shelfTab, accountTab, bookStownTab, settingTab;
	private FragmentManager fragmentManager;
	private Fragment[] fragments;
	private BookStown bookStown;
	private Setting setting;
	private BookListShelf bookListShelf;
	private Account account;
	private UserEntity user;
	public SharedPreferences preferences;
	private String currentTag = "";
	private Mall mall;
	ZhuyeActivity self = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DrabenoService.getInstance().addActivity(this);
		setContentView(R.layout.frame);

		user = DrabenoService.getInstance().loadUser(this);
		if (user != null) {
			// Polling starts only for a loaded user. PollingTask then messages pollHandler every
			// 5000 ms, and each message leads to one syncIncome(10) call.
			pollHandler.postDelayed(pollTask, 5000L);
		}

		shelfTab = (RadioButton) findViewById(R.id.tabBookShelf);
		bookStownTab = (RadioButton) findViewById(R.id.tabBookTown);
		accountTab = (RadioButton) findViewById(R.id.tabAccount);
		settingTab = (RadioButton) findViewById(R.id.tabSetting);

		// In test builds a notice dialog is built whose two buttons both just dismiss it.
		if (ConfigUtil.isTestVersion()) {
			ConfirmDialog dialog =new ConfirmDialog(this);
			dialog.setNegativeButton(new TestNoticeDismissListener(this,dialog)).setPositiveButton(new TestNoticeConfirmListener(this,dialog)).setMessage("您现在使用的是测试版本，正式上线后此提示自动取消！") ;
		}
		shelfTab.setOnClickListener(this);
		bookStownTab.setOnClickListener(this);
		accountTab.setOnClickListener(this);
		settingTab.setOnClickListener(this);
		findViewById(R.id.tabMall).setOnClickListener(this);
		fragmentManager = getSupportFragmentManager();
		// fragments also records which fragments are added: a null slot means that tab has not yet
		// been added to the container.
		fragments = new Fragment[5];
		bookStown = BookStown.getInstance();
		setting = Setting.getInstance();
		bookListShelf = BookListShelf.getInstance();
		account = Account.getInstance();

		mall = Mall.getInstance();
		//默认展示书城，所有其他的先清空。
		fragments[0] = null;
		fragments[1] = bookStown;
		fragments[2] = null;
		fragments[3] = null;
		fragments[4] = null;

		// Only book town is added at start, matching slot 1. The other tabs are added lazily in
		// onClick.
		fragmentManager.beginTransaction().add(R.id.switchContainer, bookStown).show(bookStown).commit();

		preferences = getSharedPreferences(guideKey, MODE_APPEND);
	}

	 @Override
	 public void onClick(View v) {
	 FragmentTransaction transaction = fragmentManager.beginTransaction();
	 // Hiding every added fragment first leaves only the chosen tab's fragment visible after
	 // commit.
	 for (int i = 0; i < fragments.length; i++) {
	 if (fragments[i] != null)
	 transaction.hide(fragments[i]);
	 }
	 // Example: the first tap on the account tab adds account, stores it in slot 2, refreshes it
	 // and commits. A second tap only shows slot 2 and refreshes again.
	 switch (v.getId()) {
	 case R.id.tabBookShelf:
	 if (fragments[0] != null)
	 transaction.show(fragments[0]);
	 else {
	 transaction.add(R.id.switchContainer, bookListShelf).show(bookListShelf);
	 fragments[0] = bookListShelf;
	 }
	 transaction.commit();
	 break;
	 case R.id.tabBookTown:
	 if (fragments[1] != null)
	 transaction.show(fragments[1]);
	 else {
	 transaction.add(R.id.switchContainer, bookStown).show(bookStown);
	 fragments[1] = bookStown;
	 }
	 transaction.commit();
	 break;
	 case R.id.tabAccount:
	 if (fragments[2] != null)
	 transaction.show(fragments[2]);
	 else {
	 transaction.add(R.id.switchContainer, account).show(account);
	 fragments[2] = account;
	 }
	 // refresh runs on every account tap, before the transaction is committed.
	 account.refresh();
	 transaction.commit();
	 break;
	 
	 case R.id.tabSetting:
	 if (fragments[3] != null)
	 transaction.show(fragments[3]);
	 else {
	 transaction.add(R.id.switchContainer, setting).show(setting);
	 fragments[3] = setting;
	 }
	 transaction.commit();
	 break;
	 case R.id.tabMall:
	 if (fragments[4] != null)
	 transaction.show(fragments[4]);
	 else {
	 transaction.add(R.id.switchContainer, mall).show(mall);
	 fragments[4] = mall;
	 }
	 transaction.commit();
	 break;
	 }
	 }

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * pollTask and pollHandler are field initializers, so they exist before onCreate posts to
	 * them.
	 */
	Runnable pollTask = new PollingTask(this);

	Handler pollHandler = new PollingHandler(this);
	/**
	 * Shared with PollingHandler, which calls syncIncome on it.
	 */
	IncomeSyncer incomeSyncer = new IncomeSyncer();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each back press builds a new exit prompt. Its confirm button ends the process, and its
		// cancel button only dismisses it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ConfirmDialog dialog =new ConfirmDialog(this);
			dialog.setNegativeButton(new ExitCancelListener(this,dialog)).setPositiveButton(new ExitConfirmListener(this,dialog)).setMessage("确定离开客户端？休息一会在回来！") ;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Umeng analytics is told when this screen pauses, and in onResume when it resumes.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
