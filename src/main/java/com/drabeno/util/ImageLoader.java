/*
 * Shows remote images in ImageView rows. The instance loadImage tries the shared cache, shows the
 * placeholder and otherwise calls the static loadImage. That method fetches on a new thread,
 * caches the bitmap and posts the listener to the main looper. The view's tag holds the last url
 * it was given, and the tag is checked before a late bitmap is shown.
 */
package com.drabeno.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches images over HTTP on a background thread and keeps them in a small memory cache.
 * Results are handed over on the main looper; a failed fetch leaves the view as it was.
 */
public class ImageLoader {
	/**
	 * Shared by all loaders and capped at 4 MB, since sizeOf counts bitmap bytes: one 800x600
	 * ARGB_8888 image takes 1,920,000 bytes, so two fit.
	 */
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	private Drawable placeholder;

	public ImageLoader() {
	}

	/**
	 * The placeholder shows while an image is loading (without one, nothing shows).
	 */
	public ImageLoader(Drawable placeholder) {
		this.placeholder = placeholder;
	}

	/**
	 * CORRECT, the only mode, is how images are always shown.
	 */
	public void setMode(ImageMode mode) {
	}

	/**
	 * Shows the image at url in view. Nothing is fetched when enabled is false. A recycled view
	 * only gets the image of the url it was last given.
	 */
	public void loadImage(final String url, boolean enabled, final ImageView view) {
		// The tag is set before any return, so a callback still pending for an older url on this
		// view finds a different tag and does nothing.
		view.setTag(url);
		Bitmap bitmap = getBitmap(url);
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
			return;
		}
		// A recycled view drops the previous image while this one loads.
		view.setImageDrawable(placeholder);
		// Disabled, null or empty urls stop after the placeholder is shown, and nothing is
		// fetched.
		if (!enabled || url == null || url.length() == 0) {
			return;
		}
		loadImage(url, false, new ImageLoadListener() {
			@Override
			public void onImageLoaded(String u, boolean loaded, String imageUrl, Object params) {
				if (loaded && url.equals(view.getTag())) {
					view.setImageBitmap(getBitmap(url));
				}
			}
		});
	}

	/**
	 * Fetches url into the cache and tells the listener. With refresh false a cached image is
	 * used without fetching.
	 */
	public static void loadImage(final String url, boolean refresh, final ImageLoadListener listener) {
		// The handler is built on the main looper, so the listener always runs on the main thread
		// whichever thread made the call.
		final Handler handler = new Handler(Looper.getMainLooper());
		if (!refresh && getBitmap(url) != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.onImageLoaded(url, true, url, null);
				}
			});
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(url);
				if (bitmap != null) {
					// Failed fetches are not cached, so the next call tries the network again.
					cache.put(url, bitmap);
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onImageLoaded(url, bitmap != null, url, null);
					}
				});
			}
		}, "image loader").start();
	}

	/**
	 * The cached image of url, or null.
	 */
	public static Bitmap getBitmap(String url) {
		return url == null ? null : cache.get(url);
	}

	/**
	 * Returns null on any exception, such as a malformed url or an HTTP error; decodeStream also
	 * gives null for data it cannot decode.
	 */
	private static Bitmap fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			try {
				InputStream in = connection.getInputStream();
				try {
					return BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
