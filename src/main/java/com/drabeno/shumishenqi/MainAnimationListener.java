/*
 * Forwards the end of a watched animation to the activity's endAnimation each time it ends. Start
 * and repeat events are ignored.
 */
package com.drabeno.shumishenqi;

import android.view.animation.Animation;

class MainAnimationListener implements Animation.AnimationListener {

	final MainActivity activity;
	
	MainAnimationListener(MainActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.endAnimation();
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	
	}

}
