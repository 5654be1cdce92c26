/*
 * Backs a list of bookmarks, one row each showing the bookmark name and chapter name. Items are
 * kept in a Chapter list and can be added at the front or the back, or removed by position. Every
 * change calls notifyDataSetChanged so the attached view redraws. Rows are recycled with
 * BookMarkViewHolder, so each inflated row does its view lookups once.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.BookMarkEntity;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;

import java.util.ArrayList;

public class BookMarkAdapter extends BaseAdapter {
	BookMarkAdapter self = this;
	DrabenoActivity activity;
	ArrayList<Chapter> items = new ArrayList<Chapter>();

	public BookMarkAdapter(DrabenoActivity activity) {
		self.activity = activity;
	}

	public void removeItem(int position) {
		this.self.items.remove(position);
		this.notifyDataSetChanged();
	}

	public void addItem(Chapter item, boolean top) {
		if (top) {
			// top=true inserts at index 0, so the newest item shows first.
			this.self.items.add(0, item);
		} else {
			this.self.items.add(item);
		}
		this.notifyDataSetChanged();
	}

	public void addItems(ArrayList<BookMarkEntity> pl, boolean top) {
		if (top) {
			// With top set, the whole batch goes in front of the existing items and keeps its own
			// order.
			this.self.items.addAll(0, pl);
		} else {
			this.self.items.addAll(pl);
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items.size();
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
		BookMarkViewHolder holder;
		// A new row is inflated and its views cached in the tag; a recycled row gets its holder
		// back from the tag.
		if (convertView == null) {
			holder = new BookMarkViewHolder();
			convertView = this.activity.getLayoutInflater().inflate(R.layout.bookmark_item, null);
			holder.coverView = (ImageView) convertView.findViewById(R.id.bookmark_cover);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.chapterView = (TextView) convertView.findViewById(R.id.chapter);
			convertView.setTag(holder);
		} else {
			holder = (BookMarkViewHolder) convertView.getTag();
		}
		// Every item must be a BookMarkEntity, or this cast throws.
		BookMarkEntity bookMark = (BookMarkEntity) this.items.get(position);
		holder.nameView.setText(bookMark.bookMarkName);
		holder.chapterView.setText(bookMark.chapterName);
		return convertView;
	}
}
