/*
 * Goods mall fragment: it shows the user's score, checks the network, then loads goods in pages of
 * pageSize into goodsListView. A tapped item opens the exchange form and the record button opens
 * the exchange record list. onCreate loads the user before onCreateView reads its score, and
 * MallLoadMoreListener asks for later pages through requestGoods.
 */
package com.drabeno.shumishenqi.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.BaseFragment;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.GoodsAdapter;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.DefineListView;

public class Mall extends BaseFragment {
	
	private static Mall instance;
	
	/**
	 * Lazily created shared instance. Later calls return the same fragment, so its fields persist
	 * between uses; initList starts the list again from offset 0.
	 */
	public static Mall getInstance() {
		if(instance!=null){
			return instance;
		}else{
			instance = new Mall();
			return instance;
		}
	}
	
	Mall fragment = this;
	
	private UserEntity user;
	
	private View rootView;
	private View networkErrorView;
	View loadingView;
	DefineListView goodsListView;
	GoodsAdapter goodsAdapter;
	
	private TextView scoreText;
	private Button recordButton;
	
	/*
	 * 
	 * 配置相关属性
	 */
	int offset = 0;
	/**
	 * Every requestGoods call sends pageSize together with the current offset.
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
			// The retry hook is bound only when the network is down; tapping it reruns this check.
			rootView.findViewById(R.id.network_error_retry).setOnClickListener(new MallRetryListener(this));
			this.showToast("网络错误");
		}else{
			networkErrorView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			fragment.initList();
		}
	}
	
	/*
	 * 
	 * 初始化列表页
	 */
	
	/*
	 * 
	 * 商品列表数据填充、下拉和点击监听
	 */
	public void initList() {
		// Runs only after the network check passes. It builds a new adapter, binds the load-more
		// and item listeners, then requests goods from the first page.
		offset = 0;
		// A fresh adapter is built on each call, so a retry or reload starts with an empty list.
		goodsAdapter = new GoodsAdapter(activity);
		goodsListView.setAdapter(goodsAdapter);
		//loadMore监听器
		goodsListView.setOnMoreListener(new MallLoadMoreListener(this));
		//item点击
		goodsListView.setOnItemClickListener(itemClickListener);
		requestGoods();
	}
	/**
	 * 请求商品列表
	 */
	public void requestGoods(){
		UserService.getInstance().getGoodsList(pageSize, offset, new MallLoadCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onCreateView, so the score shown there comes from this load; a null user
		// shows 0.
		user = DrabenoService.getInstance().loadUser(this.getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with no parent, then returned for the host to attach.
		rootView = inflater.inflate(R.layout.mall, null);
		
		TextView headtitle = (TextView)rootView.findViewById(R.id.uphead_title_tv);
		headtitle.setText("积分商城");
		
		RelativeLayout backLayout = (RelativeLayout) rootView.findViewById(R.id.uphead_backlayout);
		backLayout.setVisibility(View.GONE);
		
		scoreText = (TextView)rootView.findViewById(R.id.score_num_text);
		if(user!=null){
			scoreText.setText(user.score);
		}else{
			scoreText.setText("0");
		}
		
		networkErrorView = rootView.findViewById(R.id.errorview);
		loadingView = rootView.findViewById(R.id.progressbar);
		goodsListView = (DefineListView) rootView.findViewById(R.id.gezi_listview);
		// Hidden here; checkNetworkAndLoad toggles only the error and loading views.
		goodsListView.setVisibility(View.GONE);
		
		recordButton = (Button)rootView.findViewById(R.id.mall_duihuan_record);
		recordButton.setOnClickListener(new MallRecordListListener(this));
		
		// Runs on every view creation, so each rebuilt view reloads the list from offset 0 when
		// the network is up.
		checkNetworkAndLoad();
		
		return rootView;
	}
	
	/**
	 * Created when the fragment is constructed, so it exists before initList binds it to the list.
	 */
	AdapterView.OnItemClickListener itemClickListener = new MallItemClickListener(this);
	
}
