/*
 * HandlerThread subclass that starts itself in the constructor, using the given thread name.
 */
package com.drabeno.util;

import android.os.HandlerThread;

/**
 * A background looper thread. It starts at once, so getLooper() can be used right after
 * construction.
 */
public class ReaderWorker extends HandlerThread {

	public ReaderWorker(String name) {
		super(name);
		start();
	}
}
