/*
 * Paged list of exchange records: onCreate finds the views and calls checkNetworkAndLoad, which
 * either shows the error view with a retry hook or builds the adapter and requests the first page.
 * GoodsRecordListCallback appends each page and advances offset, and
 * GoodsRecordListLoadMoreListener asks for the next page at that offset.
 */
package com.drabeno.shumishenqi.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.ExchangeRecordAdapter;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.DefineListView;

public class GoodsRecordList extends DrabenoActivity{
	
	GoodsRecordList activity = this;
	
	private View networkErrorView;
	View loadingView;
	DefineListView recordListView;
	ExchangeRecordAdapter recordAdapter;
	
	private RelativeLayout backLayout;
	
	/*
	 * 
	 * 配置相关属性
	 */
	int offset = 0;
	/**
	 * offset counts the records already added and grows by each page's size, so after one full
	 * page of 15 the next request starts at 15.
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
			// The retry hook is bound only on this path; tapping it runs the whole check again.
			this.findViewById(R.id.network_error_retry).setOnClickListener(new GoodsRecordListRetryListener(this));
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
		// A new adapter is created on each call, so the list starts empty.
		recordAdapter = new ExchangeRecordAdapter(activity);
		recordListView.setAdapter(recordAdapter);
		//loadMore监听器
		recordListView.setOnMoreListener(new GoodsRecordListLoadMoreListener(this));
		requestRecords();
	}
	/**
	 * 请求积分兑换记录
	 */
	public void requestRecords(){
		UserService.getInstance().getGoodsRecordList(pageSize, offset, new GoodsRecordListCallback(this));
	}
	
	private UserEntity user;
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		user = DrabenoService.getInstance().loadUser(activity);
		activity.setContentView(R.layout.goods_record_list);
		
		TextView headtitle = (TextView)this.findViewById(R.id.uphead_title_tv);
		headtitle.setText("积分兑换记录");
		
		backLayout = (RelativeLayout) this.findViewById(R.id.uphead_backlayout);
		backLayout.setOnClickListener(new GoodsRecordListCloseListener(this));
		
		networkErrorView = this.findViewById(R.id.errorview);
		loadingView = this.findViewById(R.id.progressbar);
		recordListView = (DefineListView) this.findViewById(R.id.goods_record_listview);
		// Kept hidden until the first callback arrives, which swaps it in for the loading view.
		recordListView.setVisibility(View.GONE);
		
		checkNetworkAndLoad();
    }

	@Override
	public void onResume() {
		super.onResume();
		user = DrabenoService.getInstance().loadUser(activity);
	}
}
