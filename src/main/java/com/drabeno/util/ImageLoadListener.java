/*
 * Callback of the static ImageLoader.loadImage, which passes url twice and params as null.
 */
package com.drabeno.util;

public interface ImageLoadListener {
	/**
	 * Called on the main thread when a fetch ends. loaded is false when it failed; the bitmap is
	 * then not in the cache.
	 */
	void onImageLoaded(String url, boolean loaded, String imageUrl, Object params);
}
