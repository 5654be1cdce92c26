/*
 * Shows one announcement: onCreate reads the id from the "nid" extra and sets up the header, then
 * initViews finds the views and loadNews shows a loading dialog and requests the item. showNews
 * fills the title, time and HTML body from the entity it receives.
 */
package com.drabeno.shumishenqi.setting;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.entity.NewsEntity;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.R;

public class NewsDetail extends DrabenoActivity{
	
	NewsDetail activity = this;
	
	private int newsId;
	
	private TextView titleView;
	private TextView timeView;
	private WebView contentWebView;
	
	private RelativeLayout backLayout;
	
	private void initViews(){
		titleView = (TextView)findViewById(R.id.news_title);
		timeView = (TextView)findViewById(R.id.news_time);
		contentWebView = (WebView)findViewById(R.id.news_content);
		
		loadNews();
	}
	
	final void showNews(NewsEntity ne){
		titleView.setText(ne.system_title);
		timeView.setText(ne.system_ctime);
		// The body is HTML, loaded as UTF-8 with no base URL or history URL.
		contentWebView.loadDataWithBaseURL(null, ne.system_content, "text/html", "UTF-8", null);
	}
	
	private void loadNews(){
		DrabenoAlertDialog.loadDialog(activity);
		UserService.getInstance().getSystemNewsDetail(newsId, new NewsDetailLoadCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		activity.setContentView(R.layout.news_detail);
		super.onCreate(savedInstanceState);
		// Read before initViews, because initViews calls loadNews, which sends this id; an absent
		// extra gives 0.
		newsId = activity.getIntent().getIntExtra("nid", 0);
		
		backLayout = (RelativeLayout) this.findViewById(R.id.uphead_backlayout);
		backLayout.setOnClickListener(new NewsDetailCloseListener(this));
		
		TextView headtitle = (TextView)this.findViewById(R.id.uphead_title_tv);
		headtitle.setText("系统公告");
		
		initViews();
	}
}
