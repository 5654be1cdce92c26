/*
 * Backs the comment list, one row each with username, post time and content, stored in a PageList.
 * New batches go at the front or the back, followed by a redraw. Rows are inflated fresh on every
 * call.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.CommentEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.DateUtil;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {
	PageList items = new PageList();
	CommentAdapter self = this;
	DrabenoActivity activity;

	public CommentAdapter(DrabenoActivity activity) {
		this.self.activity = activity;
	}

	public void addItems(ArrayList<Chapter> pl, boolean top) {
		if (top) {
			self.items.addAll(0, pl);
		} else {
			self.items.addAll(pl);
		}
		self.notifyDataSetChanged();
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
		// Every item must be a CommentEntity, or this cast throws.
		final CommentEntity comment = (CommentEntity) this.items.get(position);
		View view = this.activity.getLayoutInflater().inflate(R.layout.comment_item, null);
		TextView usernameView = (TextView) view.findViewById(R.id.username);
		TextView posttimeView = (TextView) view.findViewById(R.id.posttime);
		TextView contentView = (TextView) view.findViewById(R.id.content);
		usernameView.setText(comment.username);
		// posttime is scaled by 1000 in long arithmetic before formatting, so a large seconds
		// value cannot overflow int.
		posttimeView.setText(DateUtil.format(comment.posttime * 1000L));
		contentView.setText(comment.content);
		return view;
	}
}
