/*
 * Feeds a download list of chapters, where each row shows the chapter name and a status label
 * saying whether ChapterCache has that chapter. addChapters adds to the shared PageList and then
 * redraws. getView reuses rows through a ChapterDownloadViewHolder kept in the row tag. Unlike
 * ChapterAdapter, it attaches no click listener to the row.
 */
package com.drabeno.shumishenqi.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.ChapterCache;

import java.util.ArrayList;

public class ChapterDownloadAdapter extends BaseAdapter {
    ChapterDownloadAdapter self = this;
    DrabenoActivity activity;
    LayoutInflater inflater;
    PageList chapters = new PageList();

    public ChapterDownloadAdapter(DrabenoActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * With isback true the new chapters go in front of the current ones; otherwise they are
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
        ChapterDownloadViewHolder viewHolder = null;
        if (row == null) {
            row = inflater.inflate(R.layout.chapter_download_list_row, null);
            viewHolder = new ChapterDownloadViewHolder(this, row);
        } else {
            viewHolder = (ChapterDownloadViewHolder) row.getTag();
        }

        viewHolder.chapterName.setText(item.chaptername);
        // Looked up from the row on every bind, replacing the reference the holder took in its
        // constructor.
        viewHolder.downloadStatus = (TextView) row
                .findViewById(R.id.download_status);

        // Both branches set the text and the background, so a recycled row never keeps the other
        // state. A chapter that is not downloaded shows "下载" on one colour, and a downloaded one
        // shows "已下载" on another.
        if (!ChapterCache.isDownloaded(item.bid, (int) item.chapterid)) {
            viewHolder.downloadStatus.setText("下载");
            viewHolder.downloadStatus.setBackgroundColor(Color
                    .parseColor("#848484"));
        } else {
            viewHolder.downloadStatus.setText("已下载");
            viewHolder.downloadStatus.setBackgroundColor(Color
                    .parseColor("#4B9530"));
        }

        row.setTag(viewHolder);
        return row;
    }
}
