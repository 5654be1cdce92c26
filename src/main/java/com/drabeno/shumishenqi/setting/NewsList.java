/*
 * Paged list of announcements: onCreate finds the views and calls checkNetworkAndLoad, which shows
 * an error view with a retry hook when offline, or else builds the adapter and requests the first
 * page. initList also binds a load-more listener for later pages and the item click listener.
 */
package com.drabeno.shumishenqi.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.NewsAdapter;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.DefineListView;

public class NewsList extends DrabenoActivity{
	
	public NewsList activity = this;
	
	private View networkErrorView;
	View loadingView;
	DefineListView newsListView;
	NewsAdapter newsAdapter;
	
	private RelativeLayout backLayout;
	
	/*
	 * 
	 * 配置相关属性
	 */
	int offset = 0;
	/**
	 * Every requestNews call sends pageSize together with the current offset.
	 */
	int pageSize = 15;
	
	/*
	 * 
	 * 检测网络
	 */
	final void checkNetworkAndLoad(){
		if(!NetworkUtil.isNetworkAvailable()){
			networkErrorView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			// The retry hook is bound only when offline; tapping it runs this check again.
			this.findViewById(R.id.network_error_retry).setOnClickListener(new NewsListRetryListener(this));
			this.Toast("网络错误");
		}else{
			networkErrorView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			activity.initList();
		}
	}
	
	/*
	 * 
	 * 初始化列表页
	 */
	public void initList() {
		// A new adapter is built on each call, so a retry starts from an empty list.
		newsAdapter = new NewsAdapter(activity);
		newsListView.setAdapter(newsAdapter);
		//loadMore监听器
		newsListView.setOnMoreListener(new NewsListLoadMoreListener(this));
		//item点击
		newsListView.setOnItemClickListener(itemClickListener);
		requestNews();
	}
	
	public void requestNews(){
		UserService.getInstance().getSystemNewsList(pageSize, offset, new NewsListLoadCallback(this));
	}
	
	private UserEntity user = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity.user = DrabenoService.getInstance().loadUser(activity);
		activity.setContentView(R.layout.news_list);
		
		networkErrorView = activity.findViewById(R.id.errorview);
		loadingView = activity.findViewById(R.id.progressbar);
		newsListView = (DefineListView) activity.findViewById(R.id.gezi_listview);
		// Hidden here; checkNetworkAndLoad toggles only the error and loading views.
		newsListView.setVisibility(View.GONE);
		
		backLayout = (RelativeLayout) this.findViewById(R.id.uphead_backlayout);
		backLayout.setOnClickListener(new NewsListCloseListener(this));
		
		TextView headtitle = (TextView)this.findViewById(R.id.uphead_title_tv);
		headtitle.setText("系统公告");
		
		checkNetworkAndLoad();
	}
	
	/**
	 * As a field initializer it runs at construction, so the listener is ready before onCreate
	 * reaches initList.
	 */
	AdapterView.OnItemClickListener itemClickListener = new NewsListItemClickListener(this);
	
}
