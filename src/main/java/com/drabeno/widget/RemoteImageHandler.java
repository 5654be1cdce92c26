/*
 * Created with the current thread's looper, it applies bitmaps from messages to its
 * RemoteImageView on that thread; messages whose obj is not a Bitmap, including null, are ignored.
 */
package com.drabeno.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class RemoteImageHandler extends Handler {
	final RemoteImageView imageView;

	RemoteImageHandler(RemoteImageView imageView) {
		super();
		this.imageView = imageView;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (msg.obj instanceof Bitmap) {

				imageView.setImageBitmap((Bitmap) msg.obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
