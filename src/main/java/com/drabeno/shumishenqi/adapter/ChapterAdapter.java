/*
 * Feeds a chapter list where each row shows a chapter name and an icon telling whether
 * ChapterCache reports that chapter as downloaded. addChapters adds batches to the shared PageList
 * and redraws the list. getView recycles rows through a ChapterViewHolder in the tag and attaches
 * a ChapterClickListener. That listener hands the chapter to the hosting activity, which must
 * therefore be a ReadBook.
 */
package com.drabeno.shumishenqi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.ChapterCache;

import java.util.ArrayList;

public class ChapterAdapter extends BaseAdapter {
    ChapterAdapter self = this;
    DrabenoActivity activity;
    LayoutInflater inflater;
    PageList chapters = new PageList();

    public ChapterAdapter(DrabenoActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * With isback true the batch is inserted before the existing chapters; otherwise it is
     * appended.
     */
    public void addChapters(ArrayList<Chapter> _chapters, boolean isback) {
        if (isback)
            this.chapters.addAll(0, _chapters);
        else
            this.chapters.addAll(_chapters);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        final BookChaptersEntity item = (BookChaptersEntity) chapters.get(index);
        View row = convertView;
        ChapterViewHolder viewHolder = null;
        if (row == null) {
            row = inflater.inflate(R.layout.chapter_list_row, null);
            viewHolder = new ChapterViewHolder(this, row);
        } else {
            viewHolder = (ChapterViewHolder) row.getTag();
        }
        viewHolder.chapterName.setText(item.chaptername);

        // A fresh listener on each bind keeps a recycled row pointing at the chapter it now shows.
        row.setOnClickListener(new ChapterClickListener(this, item));
        row.setTag(viewHolder);
        // The cache is checked on every bind, so the icon follows the current download state.
        // chapterid is narrowed to int for this call.
        if (!ChapterCache.isDownloaded(item.bid, (int) item.chapterid))
            viewHolder.downloadedIcon.setImageResource(R.drawable.czzt_dxz);
        else
            viewHolder.downloadedIcon.setImageResource(R.drawable.czzt_yxz);
        return row;
    }
}
