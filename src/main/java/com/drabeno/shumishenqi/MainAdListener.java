package com.drabeno.shumishenqi;

/**
 * Both a(String) and b() lead to the main screen. a() and c() do nothing.
 */
class MainAdListener implements com.baidu.mobads.m {
	final MainActivity activity;

	MainAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {

	}

	@Override
	public void a(String reason) {
		activity.showMainScreen();
	}

	@Override
	public void b() {
		activity.showMainScreen();
	}

	@Override
	public void c() {

	}

}
