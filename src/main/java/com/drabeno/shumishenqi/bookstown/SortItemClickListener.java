/*
 * Opens the book list of a category tapped on the Sort screen, passing its type name and tid. The
 * item is read at position minus one, so row 1 opens adapter item 0.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.drabeno.entity.BookSortEntity;

class SortItemClickListener implements OnItemClickListener {
	final Sort owner;
	
	SortItemClickListener(Sort owner){
		this.owner=owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int index,long id) {
		BookSortEntity cate=(BookSortEntity)owner.adapter.getItemAt(index-1);
		Intent intent=new Intent(owner.activity,SortBooks.class);
		intent.putExtra("typename",cate.typename);
		intent.putExtra("tid",cate.tid);
		owner.activity.startActivity(intent);
	}

}
