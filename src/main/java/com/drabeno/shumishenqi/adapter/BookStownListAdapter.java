/*
 * Backs the book list, one row each with cover, name, author and a status line. The status line
 * shows the chapter count for finished books or the last update time for ongoing ones. Items can
 * be cleared, removed, or added at either end, and each row's tag holds the book and its position.
 */
package com.drabeno.shumishenqi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.DateUtil;
import com.drabeno.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class BookStownListAdapter extends BaseAdapter {
	BookStownListAdapter self = this;
	Activity activity;

	LayoutInflater inflater;

	ArrayList<Chapter> items = new ArrayList<Chapter>();

	public BookStownListAdapter(Activity activity) {
		this.self.activity = activity;
		this.self.inflater = LayoutInflater.from(activity);
	}

	public void clear() {
		this.items.clear();
		this.notifyDataSetChanged();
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
		BookStownEntity book = (BookStownEntity) this.items.get(position);
		// A fresh row is inflated on every call, so no field of a reused row has to be reset.
		convertView = inflater.inflate(R.layout.bookstown_item, null);
		RemoteImageView imageView = (RemoteImageView) convertView.findViewById(R.id.image);

		TextView bookNameView = (TextView) convertView.findViewById(R.id.bookname);
		TextView authorView = (TextView) convertView.findViewById(R.id.author);
		TextView statusView = (TextView) convertView.findViewById(R.id.status);

		imageView.setImageUrl(book.pic);
		bookNameView.setText(book.bookname);
		authorView.setText(book.author);

		// Only fullflag 1 gets the chapter count; any other value gets the update time.
		if (book.fullflag == 1) {
			statusView.setText("全本" + "   章节数：" + book.chapters);
		} else {
			// Multiplying by 1000L does the scaling in long arithmetic, so a value in the billions
			// cannot overflow int.
			statusView.setText("连载中" + "     更新时间：" + DateUtil.format(book.lastupdate * 1000L));
		}

		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("bookInfo", book);
		data.put("position", position);
		convertView.setTag(data);
		return convertView;
	}
}
