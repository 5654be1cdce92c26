package com.drabeno.widget;

/**
 * Notified once a load has finished.
 */
public interface LoadListener {
	void onLoadComplete();
}
