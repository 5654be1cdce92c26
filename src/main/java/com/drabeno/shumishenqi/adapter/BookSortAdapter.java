/*
 * Feeds a list view with book categories, one row per category showing its 1-based rank, its type
 * name and the names of up to three of its books. Callers fill the shared PageList through
 * addItems or empty it with clear, and both call notifyDataSetChanged so the list asks again for
 * getCount and getView. getView recycles rows through a BookSortViewHolder kept in the row's tag.
 * Every row field is rewritten on each call, so nothing from a previous category remains.
 */
package com.drabeno.shumishenqi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drabeno.entity.BookSortEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookSortAdapter extends BaseAdapter {
    Activity activity;
    LayoutInflater inflater;
    BookSortAdapter self = this;
    /**
     * Holds Chapter references, but getView casts each one to BookSortEntity, so only such
     * entities may be added.
     */
    PageList sorts = new PageList();

    public BookSortAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public Chapter getItemAt(int index) {
        return sorts.get(index);
    }

    public void clear() {
        this.sorts.clear();
        this.notifyDataSetChanged();
    }

    /**
     * With isback true the batch goes ahead of the current items; otherwise it is appended. For
     * example, current [C, D] plus [A, B] gives [A, B, C, D] when isback is true and [C, D, A, B]
     * when it is false.
     */
    public void addItems(ArrayList<Chapter> _sorts, boolean isback) {
        if (isback)
            this.sorts.addAll(0, _sorts);
        else
            this.sorts.addAll(_sorts);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sorts.size();
    }

    @Override
    public Object getItem(int position) {
        return sorts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so after a prepend the same item gets a new id.
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        final BookSortEntity item = (BookSortEntity) sorts.get(index);
        View row = convertView;
        BookSortViewHolder viewHolder = null;
        if (row == null) {
            row = inflater.inflate(R.layout.book_sort_list_row, null);
            viewHolder = new BookSortViewHolder(this, row);
        } else {
            viewHolder = (BookSortViewHolder) row.getTag();
        }
        // The integer addition runs before the concatenation, so index 0 shows "1". A bare int
        // passed to setText would be taken as a string resource id.
        viewHolder.index.setText(index + 1 + "");
        viewHolder.typeName.setText(item.typename);
        JSONArray books = item.books;
        // A recycled row may hold another category's books, so every slot starts hidden.
        viewHolder.firstBook.setVisibility(View.GONE);
        viewHolder.secondBook.setVisibility(View.GONE);
        viewHolder.thirdBook.setVisibility(View.GONE);
        if (books != null && books.length() > 0) {
            // Only indexes 0 to 2 fill a slot, so a fourth or later book is read but not shown. A
            // JSONException on one book is printed and the loop moves on to the next book.
            for (int i = 0; i < books.length(); i++) {
                try {
                    JSONObject book = books.getJSONObject(i);
                    if (i == 0) {
                        viewHolder.firstBook.setVisibility(View.VISIBLE);
                        viewHolder.firstBook.setText(book.getString("bookname"));
                    }
                    if (i == 1) {
                        viewHolder.secondBook.setVisibility(View.VISIBLE);
                        viewHolder.secondBook
                                .setText(book.getString("bookname"));
                    }
                    if (i == 2) {
                        viewHolder.thirdBook.setVisibility(View.VISIBLE);
                        viewHolder.thirdBook.setText(book.getString("bookname"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With a null or empty array, the first slot shows a message that the category has no
            // books yet.
            viewHolder.firstBook.setVisibility(View.VISIBLE);
            viewHolder.firstBook.setText("此分类还没有图书");
        }
        // Setting the tag on every call also covers rows that were just inflated above.
        row.setTag(viewHolder);
        return row;
    }
}
