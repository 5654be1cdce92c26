/*
 * Backs a three-column bookshelf grid of cover images with a downloaded or not-downloaded badge.
 * getCount pads the grid with empty cells, and getView hides the cells past the real items. Each
 * cell's tag holds a map with the book (null for padding) and the position, for click handlers to
 * read.
 */
package com.drabeno.shumishenqi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;
import com.drabeno.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class BookStownGridAdapter extends BaseAdapter {
	BookStownGridAdapter self = this;
	Activity activity;

	LayoutInflater inflater;

	ArrayList<Chapter> items = new ArrayList<Chapter>();

	public BookStownGridAdapter(Activity activity) {
		this.self.activity = activity;
		this.self.inflater = LayoutInflater.from(activity);
	}

	public void removeItem(int position) {
		this.self.items.remove(position);
		this.notifyDataSetChanged();
	}

	public void addItems(ArrayList<BookStownEntity> pl, boolean top) {
		if (top) {
			this.self.items.addAll(0, pl);
		} else {
			this.self.items.addAll(pl);
		}
		this.notifyDataSetChanged();
	}

	// 至少显示 9 格，超过时补齐为 3 的整数倍
	@Override
	public int getCount() {
		if (this.items == null) {
			return 0;
		}
		int count = this.items.size();
		// For example, 4 items give 9 cells, 9 give 9, and 10 give 10 + (3 − 1) = 12.
		if (count > 9) {
			if (count % 3 > 0) {
				count += (3 - (count % 3));
			}
		} else {
			count = 9;
		}

		return count;
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_item, null);
		}

		FrameLayout root = (FrameLayout) convertView.findViewById(R.id.item_root);

		RemoteImageView imageView = (RemoteImageView) convertView.findViewById(R.id.cover);
		TextView titleView = (TextView) convertView.findViewById(R.id.title);
		ImageView notDownloadView = (ImageView) convertView.findViewById(R.id.not_download);
		ImageView downloadedView = (ImageView) convertView.findViewById(R.id.downloaded);
		ImageView downIconView = (ImageView) convertView.findViewById(R.id.down_icon);

		BookStownEntity book = null;
		// Padding positions have no item, so the root is hidden. A recycled view is made visible
		// again whenever it lands on a real book.
		if (position >= this.items.size()) {
			root.setVisibility(View.GONE);
		} else {
			book = (BookStownEntity) this.items.get(position);
			root.setVisibility(View.VISIBLE);
		}

		if (book != null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageUrl(book.pic);
			// Real books show only the cover image, and the title view stays hidden.
			titleView.setVisibility(View.GONE);
			// An isdown above 0 shows the downloaded badge; zero or below shows the not-downloaded
			// badge.
			if (book.isdown > 0) {
				notDownloadView.setVisibility(View.GONE);
				downloadedView.setVisibility(View.VISIBLE);
			} else {
				notDownloadView.setVisibility(View.VISIBLE);
				downloadedView.setVisibility(View.GONE);
			}
		}

		HashMap<String, Object> data = new HashMap<String, Object>();
		// bookInfo is null for padding cells, so readers of the tag must check for null.
		data.put("bookInfo", book);
		data.put("position", position);

		convertView.setTag(data);
		return convertView;
	}

}
