/*
 * Settings fragment: onCreateView inflates the layout, titles the header and hides its back area,
 * then bindListeners attaches one click handler per row. The rows open About, the announcement
 * list, a share chooser, or the Help screen filled with help, contact or disclaimer text, and the
 * update and feedback rows get their own handlers. getInstance returns one shared fragment.
 */
package com.drabeno.shumishenqi.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.shumishenqi.BaseFragment;
import com.drabeno.shumishenqi.R;

public class Setting extends BaseFragment{
	
	private RelativeLayout updateLayout;
	private RelativeLayout feedbackLayout;
	private RelativeLayout aboutLayout;
	private RelativeLayout helpLayout;
	private RelativeLayout shareLayout;
	private RelativeLayout newsListLayout;
	
	private View rootView;
	
	/**
	 * Created on the first getInstance call and returned unchanged afterwards.
	 */
	private static Setting instance;
	
	public static Setting getInstance() {
		if(instance!=null){
			return instance;
		}else{
			instance = new Setting();
			return instance;
		}
	}
	
	/**
	 * Self-reference that the row listeners use to read resources and start activities.
	 */
	Setting fragment = this;
	
	/**
	 * Needs rootView to be set, so it is called only from onCreateView after inflation.
	 */
	private void bindListeners(){
		updateLayout = (RelativeLayout) rootView.findViewById(R.id.left_ui_item);
		updateLayout.setOnClickListener(new SettingUpdateClickListener(this));
		feedbackLayout = (RelativeLayout) rootView.findViewById(R.id.left_aboutfeedback);
		feedbackLayout.setOnClickListener(new SettingFeedbackClickListener(this));
		aboutLayout = (RelativeLayout) rootView.findViewById(R.id.left_about);
		aboutLayout.setOnClickListener(new SettingOpenAboutListener(this));
		
		newsListLayout = (RelativeLayout) rootView.findViewById(R.id.left_system);
		newsListLayout.setOnClickListener(new SettingOpenNewsListListener(this));
		shareLayout = (RelativeLayout) rootView.findViewById(R.id.left_btnshare);
		shareLayout.setOnClickListener(new SettingShareListener(this));
		
		helpLayout = (RelativeLayout) rootView.findViewById(R.id.left_help);
		helpLayout.setOnClickListener(new SettingHelpListener(this));
		// These two rows are not kept in fields; their listeners are bound directly on the
		// looked-up views.
		rootView.findViewById(R.id.left_contact).setOnClickListener(new SettingContactListener(this));
		rootView.findViewById(R.id.left_disclaimer).setOnClickListener(new SettingDisclaimerListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with no parent and returned for the host to attach.
		rootView = inflater.inflate(R.layout.setting, null);
		
		TextView headtitle = (TextView)rootView.findViewById(R.id.uphead_title_tv);
		headtitle.setText("设置");
		
		RelativeLayout backLayout = (RelativeLayout) rootView.findViewById(R.id.uphead_backlayout);
		backLayout.setVisibility(View.GONE);
		
		bindListeners();
		
		return rootView;
	}
}
