/*
 * Handles the buy-or-read button of a book detail screen. It reads isbuy and coin from the book's
 * JSON and opens a purchase dialog when the book is not bought. Otherwise it refreshes the book's
 * stored shelf row from that JSON and opens the reader. The purchase result comes back through
 * BookDetailBuyResultCallback.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.service.db.EntityDao;
import com.drabeno.widget.BuyChapterDialog;

import java.util.ArrayList;

import org.json.JSONException;

class BookDetailBuyClickListener implements OnClickListener {
	final BookDetail owner;
	
	BookDetailBuyClickListener(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		int isbuy=0;
		int coin=0;
		// If either field is missing or not an integer, both fall back to zero, so the click goes
		// to the purchase dialog.
		try {
			isbuy = owner.bookJson.getInt("isbuy");
			coin = owner.bookJson.getInt("coin");
		} catch (JSONException e2) {
			e2.printStackTrace();
			coin=0;
			isbuy=0;
		}
		if(isbuy==0)
			new BuyChapterDialog(owner.activity,coin,owner.book.bid,new BookDetailBuyResultCallback(owner));
		else
		{
			EntityDao dao=new EntityDao<BookStownEntity>(owner.activity,BookStownEntity.class);
			// Looks up at most one stored row for this book id. The row is refreshed only when it
			// exists and its isAdd flag is not 1.
			ArrayList<BookStownEntity> items=dao.query("bid = "+owner.book.bid, 1, "bid desc");
			if(items!=null&&items.size()>0&&items.get(0).isAdd!=1)
			{
				try {
					BookStownEntity item=items.get(0);
					item.bid=owner.book.bid;
					item.bookname=owner.book.bookname;
					item.typeid=owner.book.typeid;
					item.author=owner.bookJson.getString("author");
					item.fullflag=owner.bookJson.getInt("fullflag");
					item.allvisit=owner.bookJson.getInt("allvisit");
					item.chapters=owner.bookJson.getInt("chapters");
					item.pic=owner.bookJson.getString("pic");
					item.intro=owner.bookJson.getString("intro");
					item.size=owner.bookJson.getLong("size");
					dao.update(item);
				} catch (JSONException e) {
					// A missing JSON field stops the update, but the reader below still opens.
					e.printStackTrace();
				}
			}
			// These are the same extras BookDetailReadClickListener sends, so both ways into the
			// reader behave alike.
			Intent intent=new Intent(owner.activity,ReadBook.class);
			intent.putExtra("isAddBook",owner.shelfState);
			intent.putExtra("bid",owner.book.bid);
			intent.putExtra("bookname",owner.book.bookname);
			intent.putExtra("chapters",owner.book.chapters);
			owner.activity.startActivity(intent);
		}
	}

}
