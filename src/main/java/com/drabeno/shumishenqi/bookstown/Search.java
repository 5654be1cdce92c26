/*
 * Runs the search screen: a keyword input with a suggestion list, a paged result list and one
 * image advert. onCreate finds the views, builds both adapters and calls refreshState. When
 * offline, refreshState shows the error view with a retry handler. When online, it shows the
 * lists, binds the text watcher, search button, paging and suggestion listeners, and requests the
 * first suggestions. onCreate then loads the stored user and shows the next advert. Adverts rotate
 * by id: the last shown id is kept in shared preferences, each visit picks the next higher id, and
 * when none is higher the rotation starts again from the lowest.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.AdvEntity;
import com.drabeno.entity.IncomeEntity;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.IndexService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookStownAdapter;
import com.drabeno.shumishenqi.adapter.KeyWordAdapter;
import com.drabeno.shumishenqi.adapter.SortType;
import com.drabeno.util.ImageLoader;
import com.drabeno.util.ImageMode;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.DefineListView;
import com.drabeno.widget.MyListView;

import java.util.ArrayList;

public class Search extends DrabenoActivity {
	/*
	 * 页头
	 */
	private RelativeLayout titleBar;
	private View errorView;
	/*
	 * 主题区域
	 */
	MyListView resultList;
	View emptyView;
	private ImageButton searchButton;
	LinearLayout searchBar;
	EditText keywordInput;
	ImageView adImage;
	DefineListView suggestList;
	Search activity = this;
	/**
	 * Passed to the keyword search with each request; starts at 0.
	 */
	int pageOffset = 0;
	/**
	 * Passed to the suggestion request; starts at 0.
	 */
	int suggestOffset = 0;

	/**
	 * Read by loadSearchResults, so it must be set before a search request.
	 */
	String keyword;
	/**
	 * Set in onCreate after refreshState; while it is null, showing an advert writes no reward
	 * record.
	 */
	UserEntity currentUser = null;

	/**
	 * Saves the shown advert id in the private "setSearchAdvId" preferences under "advid"; saving
	 * 0 restarts the rotation.
	 */
	private void saveAdvId(int adv_id) {
		SharedPreferences preferences = activity.getSharedPreferences(
				"setSearchAdvId", MODE_PRIVATE);// 初始化一个preference
		SharedPreferences.Editor editor = preferences.edit();// 编辑保存
		editor.putInt("advid", adv_id);
		editor.commit();
	}

	private void showAdvert() {
		AdvEntity adv = findAdvert();
		if (adv == null) {
			return;
		}
		ImageLoader imageLoader = new ImageLoader();
		imageLoader.setMode(ImageMode.CORRECT);
		// The picture loads into adImage, which is made visible and opens the advert when clicked.
		imageLoader.loadImage(adv.adv_pic, true, adImage);
		adImage.setVisibility(View.VISIBLE);
		adImage.setOnClickListener(new AdvClickListener(this, adv));
		// A reward record is written only when a user is loaded and the advert's adv_integrale
		// score is positive.
		if (activity.currentUser != null && adv.adv_integrale > 0) {
			// 添加记录
			long cutTime = System.currentTimeMillis();
			IncomeEntity ie = new IncomeEntity();
			ie.aid = (int) adv.id;
			ie.uid = activity.currentUser.uid;
			// Milliseconds become whole seconds cast to int and serve as both the record id and
			// its time; for example, 5,000 ms gives 5.
			int intime = (int) (cutTime / 1000);
			ie.id = intime;
			ie.intime = intime;
			ie.score = adv.adv_integrale;
			ie.type = 1;
			// The DAO is opened for this insert and closed right after it.
			EntityDao<IncomeEntity> people = new EntityDao<IncomeEntity>(
					IncomeEntity.class);
			people.insert(ie);
			people.close();
		}
	}

	private int getSavedAdvId() {
		SharedPreferences preferences = activity.getSharedPreferences(
				"setSearchAdvId", MODE_PRIVATE);// 初始化一个preference
		// Returns 0 when nothing has been saved yet.
		return preferences.getInt("advid", 0);
	}

	/**
	 * Picks the search advert with the smallest id above the saved one, and saves that advert's
	 * id. When none is found, the saved id is reset to 0 and, if it was above 0, the search runs
	 * once more from the start. For example, with ids 3 and 7 and a saved 7, no advert is found,
	 * the saved id is reset, and the retry returns 3. With a saved 0 and no adverts, it returns
	 * null without recursing.
	 */
	private AdvEntity findAdvert() {
		int lastId = getSavedAdvId();
		EntityDao<AdvEntity> dao = new EntityDao<AdvEntity>(activity,
				AdvEntity.class);
		// Rows must match the adv_type value exactly and are ordered by ascending id, so the first
		// row is the next advert in the rotation.
		ArrayList<AdvEntity> list = dao.select(
				" adv_type='搜索下方广告' and id > " + lastId, 1, "id asc");
		AdvEntity adv = null;
		if (list == null || list.size() == 0) {
			saveAdvId(0);
			if (lastId > 0) {
				adv = findAdvert();
			}
		} else {
			adv = list.get(0);
			saveAdvId((int) adv.id);
		}
		return adv;
	}

	/**
	 * 刷新视图
	 */
	final void refreshState() {

		// Offline, both lists are hidden, the error view is shown and retry is bound; no listeners
		// are bound in this case.
		if (!NetworkUtil.isNetworkAvailable()) {
			resultList.setVisibility(View.GONE);
			suggestList.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			findViewById(R.id.btn_retry)
					.setOnClickListener(new SearchRetryClickListener(
							activity));
			Toast("网络错误");
			return;
		}
		resultList.setVisibility(View.VISIBLE);
		errorView.setVisibility(View.GONE);
		suggestList.setVisibility(View.VISIBLE);
		// Runs on each passed check, including checks started by retry.
		activity.bindListeners();

	}

	private void bindListeners() {

		// 监听输入框变化
		keywordInput.addTextChangedListener(new KeywordTextWatcher(
				this));
		resultList.setAdapter(adapter);
		resultList.setOnMoreListener(new SearchPagerListener(this));
		// 搜索点击事件
		searchButton.setOnClickListener(new SearchButtonListener(this));

		suggestList.setAdapter(suggestAdapter);
		suggestList.setOnMoreListener(new SearchSuggestionLoadMoreListener(this));
		suggestList
				.setOnItemClickListener(new SearchHistoryItemClickListener(
						this));
		// The first suggestions are requested as soon as the listeners are bound.
		loadSuggestions();
	}

	KeyWordAdapter suggestAdapter;

	/**
	 * 控件初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);

		activity.setContentView(R.layout.search);

		errorView = findViewById(R.id.error);
		// The error and loading views start hidden, and refreshState then decides which views
		// show.
		errorView.setVisibility(View.GONE);
		resultList = (MyListView) findViewById(R.id.bookstownlist);
		emptyView = findViewById(R.id.loadingview);
		emptyView.setVisibility(View.GONE);
		searchBar = (LinearLayout) findViewById(R.id.linear_search_bar);

		searchButton = (ImageButton) findViewById(R.id.ib_search);
		keywordInput = (EditText) findViewById(R.id.et_input_keyword);
		suggestList = (DefineListView) findViewById(R.id.lv_search_history);
		adImage = (ImageView) findViewById(R.id.iv_ad_image);

		// 初始化listview资料
		adapter = new BookStownAdapter(activity, SortType.Lastupdate);
		// Both adapters are created before refreshState binds them to the lists.
		suggestAdapter = new KeyWordAdapter(activity);

		titleBar = (RelativeLayout) findViewById(R.id.titleBar);
		titleBar.setOnClickListener(new SearchBackListener(this));
		((TextView) findViewById(R.id.tv_title)).setText("搜索");
		// refreshState runs before loadUser, so currentUser is still null while the listeners are
		// bound.
		refreshState();
		activity.currentUser = DrabenoService.getInstance().loadUser(activity);
		// showAdvert runs after the user is loaded, so a reward record can carry the user's uid.
		showAdvert();
	}

	public void loadSuggestions() {
		// Uses suggestOffset as it currently stands, and the result goes to
		// SearchSuggestionCallback.
		IndexService.getInstance().getSearchWords(suggestOffset, new SearchSuggestionCallback(activity));
	}

	BookStownAdapter adapter;
	protected void loadSearchResults() {
		// 0, "lastupdate" and "all" are fixed, and pageOffset and keyword vary; results go to
		// SearchResultCallback.
		IndexService.getInstance().getBookListByKeyword(0, "lastupdate",
				pageOffset, "all", keyword, new SearchResultCallback(activity));
	}

}
