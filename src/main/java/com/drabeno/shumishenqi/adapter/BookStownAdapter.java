/*
 * Feeds a list view with books, each row showing a cover, name, author, completion status, and
 * either a chapter count or the last update time. Items go into the PageList through addItems and
 * clear, and both trigger notifyDataSetChanged. getView reuses rows through a BookStownViewHolder
 * that is tagged only when the row is first inflated. It loads the cover through the adapter's
 * ImageLoader and attaches a BookStownClickListener that opens the book's detail screen.
 */
package com.drabeno.shumishenqi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.DateUtil;
import com.drabeno.util.ImageMode;
import com.drabeno.util.ImageLoader;

import java.util.ArrayList;

public class BookStownAdapter extends BaseAdapter {
    BookStownAdapter self = this;
    Activity activity;
    LayoutInflater inflater;
    PageList books = new PageList();
    PageList backupBooks = new PageList();
    /**
     * Public so the owner can switch it; every loadImage call in getView receives it.
     */
    public boolean loadPictures = true;
    private ImageLoader imageLoader;
    /**
     * Fixed at construction; only Allvisit makes getView show the visit view.
     */
    private SortType sortType;

    public BookStownAdapter(Activity activity,
                            SortType sortType) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.sortType = sortType;
        imageLoader = new ImageLoader();
        imageLoader.setMode(ImageMode.CORRECT);
    }

    public void clear() {
        this.books.clear();
        this.notifyDataSetChanged();
    }

    public void addItems(ArrayList<Chapter> _books, boolean isback) {
        if (isback)
            this.books.addAll(0, _books);
        else
            this.books.addAll(_books);

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return books.size();
    }

    @Override
    public Object getItem(int position) {
        return books.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        final BookStownEntity book = (BookStownEntity) books.get(index);
        View view = convertView;
        BookStownViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.bookstown_list_row, null);

            viewHolder = new BookStownViewHolder(this, view);

            view.setTag(viewHolder);
        } else {
            viewHolder = (BookStownViewHolder) view.getTag();
        }
        // Visibility is set in both branches because a recycled row may carry the state from an
        // earlier bind.
        if (sortType == SortType.Allvisit) {
            viewHolder.visitView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.visitView.setVisibility(View.GONE);
        }
        imageLoader.loadImage(book.pic, loadPictures,
                viewHolder.cover);
        viewHolder.bookName.setText(book.bookname);
        viewHolder.author.setText(book.author);
        // Only a fullflag of exactly 1 counts as complete; any other value is treated as ongoing.
        if (book.fullflag == 1) {
            viewHolder.status.setText("全本");
            viewHolder.updateInfo.setText("章节数：" + book.chapters);
        } else {
            viewHolder.status.setText("连载中");
            // The 1000L makes the product a long, so a lastupdate of 1500000000 becomes
            // 1500000000000 instead of overflowing an int.
            viewHolder.updateInfo.setText("更新时间："
                    + DateUtil.formatTime(book.lastupdate * 1000L));
        }
        // A new listener replaces the old one on each bind, so a recycled row opens the book it
        // now shows.
        view.setOnClickListener(new BookStownClickListener(this, book));
        return view;
    }
}
