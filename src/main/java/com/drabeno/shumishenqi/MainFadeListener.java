package com.drabeno.shumishenqi;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * This chains two animations: when the watched one ends, the given AlphaAnimation starts on
 * splashImage.
 */
class MainFadeListener implements Animation.AnimationListener {

	final MainActivity activity;
	private final AlphaAnimation animation;
	
	MainFadeListener(MainActivity activity,AlphaAnimation showup)
	{
		this.activity=activity;
		this.animation=showup;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// The parameter hides the field, so this.animation is needed to start the stored one.
		activity.splashImage.startAnimation(this.animation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
