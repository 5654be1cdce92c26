/*
 * Receives an image load result and, on success, fetches the bitmap for the url; the bitmap, or
 * null on failure, is posted through handler so the view is updated on that handler's thread
 * rather than the loader's.
 */
package com.drabeno.widget;

import android.graphics.Bitmap;
import android.os.Handler;

import com.drabeno.util.ImageLoadListener;
import com.drabeno.util.ImageLoader;
import com.drabeno.util.MessageUtil;

class ImageLoadCallback implements ImageLoadListener {
	final RemoteImageView imageView;
	private final Handler handler;

	ImageLoadCallback(RemoteImageView imageView, Handler handler) {
		this.imageView = imageView;
		this.handler = handler;
	}

	@Override
	public void onImageLoaded(String url, boolean loaded, String imageUrl,
			Object params) {
		try {
			Bitmap bmp = null;
			if (loaded) {
				bmp = ImageLoader.getBitmap(url);
			}

			handler.sendMessage(MessageUtil.obtainMessage(0, 0, bmp));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
