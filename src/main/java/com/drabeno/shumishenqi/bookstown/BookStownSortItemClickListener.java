/*
 * Opens the book list of the tapped category, passing its type name and tid to SortBooks.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.drabeno.entity.BookSortEntity;

class BookStownSortItemClickListener implements OnItemClickListener {
	final BookStown owner;
	
	BookStownSortItemClickListener(BookStown owner){
		this.owner=owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int index, long id){
			// The item is read at position minus one, so tapping row 3 opens adapter item 2. The
			// intent is built with the static context but started from the owner's self.
			BookSortEntity cate=(BookSortEntity)owner.categoryAdapter.getItemAt(index-1);
			Intent intent=new Intent(BookStown.context,SortBooks.class);
			intent.putExtra("typename",cate.typename);
			intent.putExtra("tid",cate.tid);
			owner.self.startActivity(intent);
	}

}
