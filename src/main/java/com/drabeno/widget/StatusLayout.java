/*
 * A status row inflated from layout_status into itself, holding a loading view, a content text and
 * an empty prompt. Each show method makes exactly one of the three visible, and hideAll hides all
 * of them. A new instance starts in the load-more state with only the content text shown.
 * setTextColor recolors both texts and the loading prompt inside the loading view.
 */
package com.drabeno.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

public class StatusLayout extends LinearLayout  {
    private View loadingView;
    private TextView emptyView;
    private TextView contentView;


	public StatusLayout(Context context) {
		super(context);
		initViews(context);
	}
	private void initViews(Context context) {
		
		// Inflating with this as the root attaches the children here, so the returned view is this
		// layout.
		View view= LayoutInflater.from(context).inflate(R.layout.layout_status, this);
		loadingView=view.findViewById(R.id.loading);
		contentView=(TextView) view.findViewById(R.id.content);
		emptyView=(TextView) view.findViewById(R.id.emptyprompt);
		loadingView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		contentView.setVisibility(View.GONE);
		this.showLoadMore();
	}
	public void showLoadMore(){
		loadingView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		contentView.setVisibility(View.VISIBLE);
	}
	public void showNoMore(){
		loadingView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		contentView.setVisibility(View.GONE);
	}
	public void hideAll(){
		loadingView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		contentView.setVisibility(View.GONE);
	}
	public void showLoading(){
		loadingView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		contentView.setVisibility(View.GONE);
	}
	public void setTextColor(int color){
		// The prompt is looked up at call time and must be a TextView in the inflated layout.
		View loadingPrompt=findViewById(R.id.loading_prompt);
		((TextView)loadingPrompt).setTextColor(color);
		contentView.setTextColor(color);
		emptyView.setTextColor(color);
	}
}
