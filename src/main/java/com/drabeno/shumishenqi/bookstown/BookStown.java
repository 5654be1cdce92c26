/*
 * Book-store fragment with four ViewPager pages driven by a RadioGroup: top, last updated, most
 * visited and categories. Each page's adapter is built, and its data requested, the first time its
 * tab is chosen while the network is up. A null adapter means "not loaded yet". onDestroy nulls
 * them all so a reused instance loads again. The top list also carries a header view with the news
 * "more" link and an ad. Requests send the page counters, and results come back to listener
 * objects that hold this fragment.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AppActivity;
import com.baidu.mobads.AppActivity.LandingPageTheme;
import com.drabeno.util.DisplayUtils;
import com.drabeno.util.NetworkUtil;
import com.drabeno.entity.NewsEntity;
import com.drabeno.entity.PageList;
import com.drabeno.service.api.IndexService;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.BaseFragment;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookSortAdapter;
import com.drabeno.shumishenqi.adapter.BookStownAdapter;
import com.drabeno.shumishenqi.adapter.MyPagerAdapter;
import com.drabeno.shumishenqi.adapter.SortType;
import com.drabeno.widget.MyListView;

import java.util.ArrayList;

public class BookStown extends BaseFragment implements RadioGroup.OnCheckedChangeListener{
	BookStown self=this;
	private View loadingLayout;
	private RadioGroup tabGroup;
	private ImageView searchIcon;
	private ViewPager pager;  
	private ArrayList<View> pageViews;  
	private LayoutInflater inflater;  
	private ViewGroup page1,page2,page3,page4;
	private MyPagerAdapter pagerAdapter;  
	View rootView;
	private PageList pageList= new PageList();
	MyListView topList, lastUpdateList, visitList, categoryList;
	/**
	 * Page indexes sent with each tab's list request. Each one is reset to 0 when its tab is first
	 * loaded.
	 */
	int topPage=0,lastUpdatePage=0,visitPage=0;
	BookStownAdapter topAdapter, lastUpdateAdapter, visitAdapter;
	BookSortAdapter categoryAdapter;
	View topLoading, lastUpdateLoading, visitLoading, categoryLoading;
	NewsEntity news;
	TextView moreText;
	private View headerView;
	LinearLayout moreLayout;
	AdView adView;
	LinearLayout adContainer;
	
	/**
	 * One shared fragment, created on the first getInstance call.
	 */
	private static BookStown instance;
	
	/**
	 * Lazily creates the instance with no locking. Later calls get the same object back, including
	 * its fields.
	 */
	public static BookStown getInstance() {
		if (instance != null)
			return instance;
		else {
			instance = new BookStown();
			return instance;
		}
	}
	
	/**
	 * Puts an ad inside the top list's header, so headerView must already be inflated. Width is
	 * the shorter screen side and height is 3/7 of it. For a 1080-wide phone that is 1080×462.
	 */
	private void initAd() {
		adContainer = (LinearLayout) headerView.findViewById(R.id.adLayout);
		AppActivity.setLandingPageTheme(LandingPageTheme.DEFAULT);
		adView = new AdView(hostActivity, "YOUR_HEADER_AD_PLACE_ID");
		adView.setListener(new BookStownAdListener(this));
		DisplayMetrics dm = DisplayUtils.getDisplayMetrics(hostActivity);
		int minValue = Math.min(dm.widthPixels, dm.heightPixels);
		int h=minValue * 3/7;
		RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(minValue,h); 
		layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); 
		adContainer.addView(adView,layParams);
	}
	
	/**
	 * Only the first call with a network does anything. It sets the adapter and the
	 * pull-to-refresh and load-more listeners, then loads news and page topPage of the top list.
	 */
	final void loadTopTab(){
		if(topAdapter==null&&NetworkUtil.isConnected()){
			topAdapter=new BookStownAdapter(hostActivity,SortType.Toptime);
			topList.setAdapter(topAdapter);
			topPage=0;
			topList.setonRefreshListener(new BookStownTopRefreshListener(this));
			topList.setOnMoreListener(new BookStownTopLoadMoreListener(this));
			loadNews();
			loadTopBooks();
		}
	}
	final void loadTopBooks(){
		IndexService.getInstance().getBookList(1, "toptime",topPage, new BookStownTopResultListener(this));
	}
	final void loadNews(){
		UserService.getInstance().getSystemNewsList(1, 0, new BookStownNewsResultListener(this));
	}
	/**
	 * Same pattern for the last-updated tab. Later selections just switch pages.
	 */
	final void loadLastUpdateTab(){
		if(lastUpdateAdapter==null&&NetworkUtil.isConnected()){
			this.lastUpdateAdapter = new BookStownAdapter(hostActivity,SortType.Lastupdate);
			lastUpdatePage=0;
			lastUpdateList.setAdapter(lastUpdateAdapter);
			lastUpdateList.setonRefreshListener(new BookStownLastUpdateRefreshListener(this));
			lastUpdateList.setOnMoreListener(new BookStownLastUpdateLoadMoreListener(this));
			loadLastUpdateBooks();
		}
	}
	final void loadLastUpdateBooks(){
		IndexService.getInstance().getBookList(0, "lastupdate",lastUpdatePage, new BookStownLastUpdateResultCallback(this));
	}
	final void loadVisitTab(){
		if(visitAdapter==null&&NetworkUtil.isConnected()){
			this.visitAdapter = new BookStownAdapter(hostActivity,SortType.Allvisit);
			visitPage=0;
			visitList.setAdapter(visitAdapter);
			visitList.setonRefreshListener(new BookStownVisitRefreshListener(this));
			visitList.setOnMoreListener(new BookStownVisitLoadMoreListener(this));
			loadVisitBooks();
		}
	
	}
	final void loadVisitBooks(){
		IndexService.getInstance().getBookList(0, "allvisit ",visitPage, new BookStownVisitResultCallback(this));
	}
	/**
	 * The category tab uses BookSortAdapter, and also gets an item click listener for opening a
	 * category.
	 */
	final void loadCategoryTab(){
		if(categoryAdapter==null&&NetworkUtil.isConnected()){
			categoryAdapter = new BookSortAdapter(hostActivity);
			categoryList.setAdapter(categoryAdapter);
			categoryList.setonRefreshListener(new BookStownCategoryRefreshListener(this));
			categoryList.setOnMoreListener(new BookStownCategoryLoadMoreListener(this));
			categoryList.setOnItemClickListener(new BookStownSortItemClickListener(this));
			loadCategoryBooks();
		}
	}
	final void loadCategoryBooks(){
		IndexService.getInstance().getTypeList(new BookStownCategoryResultCallback(this));
	}
	/**
	 * Maps each tab button to a page index 0–3. Loading is started synchronously with the page
	 * switch, so the order of the two calls within a case does not change the result.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {  
        switch (checkedId) {  
        case R.id.tabTopButton:  
        	loadTopTab();
            pager.setCurrentItem(0);  
            break;  
        case R.id.tabLastUpdateButton:  
        	loadLastUpdateTab();
        	pager.setCurrentItem(1);  
            break;  
        case R.id.tabVisitButton:
        	pager.setCurrentItem(2);  
        	loadVisitTab();
            break;  
        case R.id.tabCategoryButton:  
        	pager.setCurrentItem(3);  
        	loadCategoryTab();
            break;  
        default:  
            break;  
        }  
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated without a parent. The view is returned to the host, which attaches it.
		rootView=inflater.inflate(R.layout.book_stown, null);
		initViews();
		return rootView;
	}
	/**
	 * The four pages come from the same layout, so each page's widgets must be looked up from that
	 * page's own root and not from rootView. The header is added to topList here, before
	 * loadTopTab sets its adapter.
	 */
	void initViews(){
		searchIcon=(ImageView)rootView.findViewById(R.id.rightIcon);
		searchIcon.setVisibility(View.VISIBLE);
		searchIcon.setOnClickListener(new BookStownSearchClickListener(this));
		((TextView)rootView.findViewById(R.id.titleLabel)).setText("书城");
		rootView.findViewById(R.id.backLayout).setVisibility(View.GONE);
		tabGroup=(RadioGroup)rootView.findViewById(R.id.tabGroup);
		tabGroup.setOnCheckedChangeListener(this);
		inflater = hostActivity.getLayoutInflater();  
		pager=(ViewPager)rootView.findViewById(R.id.pager);
		loadingLayout=rootView.findViewById(R.id.loadingLayout);
		pageViews = new ArrayList<View>();  
		page1=(ViewGroup)inflater.inflate(R.layout.stic_lv, null);
		page2=(ViewGroup)inflater.inflate(R.layout.stic_lv, null);
		page3=(ViewGroup)inflater.inflate(R.layout.stic_lv, null);
		page4=(ViewGroup)inflater.inflate(R.layout.stic_lv, null);
		pageViews.add(page1);
		pageViews.add(page2);
		pageViews.add(page3);
		pageViews.add(page4);
		pagerAdapter=new MyPagerAdapter(pageViews);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new BookStownPageListener(this));
		topList=(MyListView)page1.findViewById(R.id.qqlist);
		headerView=hostActivity.getLayoutInflater().inflate(R.layout.more_news, null);
		moreText=(TextView)headerView.findViewById(R.id.moreText);
		moreLayout=(LinearLayout)headerView.findViewById(R.id.moreLayout);
		// The news link stays hidden until something makes it visible.
		moreLayout.setVisibility(View.GONE);
		moreLayout.setOnClickListener(new BookStownNewsClickListener(this));
		topList.addHeaderView(headerView);
		topLoading=page1.findViewById(R.id.contentLayout);
		topList.setLoadState(2);
		lastUpdateList=(MyListView)page2.findViewById(R.id.qqlist);
		lastUpdateLoading=page2.findViewById(R.id.contentLayout);
		lastUpdateList.setLoadState(2);
		visitList=(MyListView)page3.findViewById(R.id.qqlist);
		visitLoading=page3.findViewById(R.id.contentLayout);
		categoryList=(MyListView)page4.findViewById(R.id.qqlist);
		categoryLoading=page4.findViewById(R.id.contentLayout);
		
		// Only the top tab is loaded here. The other tabs wait for their first selection.
		checkNetwork();
		
		// 广告
		initAd();
	}
	/**
	 * Offline, shows the retry layout and wires a listener that holds this fragment. Online, hides
	 * it and loads the top tab.
	 */
	final void checkNetwork() {
		if (!NetworkUtil.isConnected()) {
			loadingLayout.setVisibility(View.VISIBLE);
			Button retryButton = (Button) rootView.findViewById(R.id.retryButton);
			retryButton.setOnClickListener(new BookStownRetryClickListener(this));
			showMessage("网络错误");
		} else {
			loadingLayout.setVisibility(View.GONE);
			self.loadTopTab();
		}
	}
	@Override
	public void onDestroy() {
		// Clearing the adapters reopens the null checks in the load methods. The static instance
		// keeps its other fields across views.
		lastUpdateAdapter=null;
		topAdapter=null;
		visitAdapter=null;
		categoryAdapter=null;
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
}
