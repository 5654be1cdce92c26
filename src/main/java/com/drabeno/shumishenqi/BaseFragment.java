/*
 * Each attach overwrites the static activity and context with the newest host, so both point to
 * whichever tab attached last. hostActivity stays with its own fragment and backs showMessage;
 * showToast makes the same call.
 */
package com.drabeno.shumishenqi;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the home-screen tabs. activity and context are the Activity the latest tab was attached
 * to, hostActivity is this tab's own.
 */
public class BaseFragment extends Fragment {
	public static Activity activity;
	public static Context context;
	protected Activity hostActivity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		BaseFragment.activity = activity;
		BaseFragment.context = activity;
		hostActivity = activity;
	}

	/** A short toast. */
	public void showMessage(String msg) {
		Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
	}

	public void showToast(String msg) {
		showMessage(msg);
	}
}
