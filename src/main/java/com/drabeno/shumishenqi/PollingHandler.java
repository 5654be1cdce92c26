/*
 * Handles every message alike by calling the activity's incomeSyncer.syncIncome(10). The message
 * content is not read.
 */
package com.drabeno.shumishenqi;

import android.os.Handler;
import android.os.Message;

class PollingHandler extends Handler {

	final ZhuyeActivity activity;
	
	PollingHandler(ZhuyeActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void handleMessage(Message msg){
		activity.incomeSyncer.syncIncome(10);
	}
}
