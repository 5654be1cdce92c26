/*
 * Caches a bookmark row's views so BookMarkAdapter looks them up once per inflated row.
 */
package com.drabeno.shumishenqi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BookMarkViewHolder {
	ImageView coverView;
	TextView nameView;
	TextView chapterView;
}
