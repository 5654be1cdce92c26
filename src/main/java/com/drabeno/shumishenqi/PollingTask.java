/*
 * A self-rescheduling poll: each run sends one message to pollHandler, then posts itself again
 * 5000 ms later.
 */
package com.drabeno.shumishenqi;

class PollingTask implements Runnable {

	final ZhuyeActivity activity;
	
	PollingTask(ZhuyeActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void run() {
		activity.pollHandler.sendEmptyMessage(1);
		activity.pollHandler.postDelayed(activity.pollTask, 5000L);
	}

}
