/*
 * Opens NewsDetail for a tapped news row, passing the entity's id as the "nid" extra.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drabeno.entity.NewsEntity;

import java.util.HashMap;

class NewsListItemClickListener implements AdapterView.OnItemClickListener {
	final NewsList newsList;

	NewsListItemClickListener(NewsList newsList) {
		this.newsList = newsList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		@SuppressWarnings("unchecked")
		HashMap<String, Object> map = (HashMap<String, Object>) view.getTag();
		NewsEntity news = (NewsEntity) map.get("newsentity");
		if (news != null) {
			Intent intent = new Intent(newsList.activity, NewsDetail.class);
			intent.putExtra("nid", news.id);
			newsList.startActivity(intent);
		}
	}

}
