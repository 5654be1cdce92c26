package com.drabeno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.drabeno.util.ImageLoader;
import com.drabeno.util.StringUtils;

public class RemoteImageView extends ImageView
{
	private static int maxRetries = 3;
	private Context context;

	public RemoteImageView(Context context)
	{
		super(context);
		this.context = context;
	}

	public RemoteImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
	}

	public RemoteImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * A URL that StringUtils.isEmpty rejects leaves the view unchanged. Otherwise each call creates
	 * a fresh handler bound to this view and passes it to ImageLoader.
	 */
	public void setImageUrl(String url)
	{
		if (!StringUtils.isEmpty(url))
		{
			RemoteImageHandler imgHandler = new RemoteImageHandler(this);
			ImageLoader.loadImage(url, false,
					new ImageLoadCallback(this, imgHandler));
		}
	}

}
