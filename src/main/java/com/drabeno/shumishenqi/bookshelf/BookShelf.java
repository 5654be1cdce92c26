/*
 * Fragment that shows the shelf's books as a grid, with the same long-press sheet, tap-to-read and
 * removal flow as the list shelf but with no ad and no server call on removal. initView does all
 * setup and loading and runs from both onCreateView and onResume, so the database is queried twice
 * on first display and again on every return.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.BaseFragment;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookStownGridAdapter;

import java.util.ArrayList;

public class BookShelf extends BaseFragment {
    private TextView titleView;
    private GridView gridView;
    BookStownGridAdapter adapter;
    private View rootView;
    /**
     * Replaced on every long press; the action and delete listeners close it.
     */
    protected Dialog actionDialog;
    protected BookStownEntity selectedBook;
    /**
     * Grid position from the view tag, which the delete listener uses to remove the cell from the
     * adapter.
     */
    protected Integer selectedPosition;
    /**
     * Lets listeners reach the fragment itself, e.g. to start activities from it.
     */
    BookShelf self = this;

    AdapterView.OnItemLongClickListener longClickListener = new BookShelfLongClickListener(this);

    View.OnClickListener actionClickListener = new BookShelfActionClickListener(this);

    AdapterView.OnItemClickListener itemClickListener = new BookShelfItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.bookstore, null);
        self.initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on resume picks up books added or removed elsewhere.
        self.initView();
    }

    void initView() {
        RelativeLayout titleLayout = (RelativeLayout) rootView
                .findViewById(R.id.titleLayout);
        titleLayout.setVisibility(View.GONE);
        titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText("我的书架");

        gridView = (GridView) rootView.findViewById(R.id.gridView);
        // A transparent drawable removes the default pressed highlight on grid cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemLongClickListener(longClickListener);
        gridView.setOnItemClickListener(itemClickListener);
        // Each call makes a fresh adapter, so the old cells are dropped without a clear.
        adapter = new BookStownGridAdapter(activity);
        EntityDao<BookStownEntity> dao = new EntityDao<BookStownEntity>(
                BaseFragment.activity, BookStownEntity.class);
        // Only rows with isAdd = 1 are returned, ordered by ctime descending; books removed
        // through the sheet have isAdd 0.
        ArrayList<BookStownEntity> items = dao.query("isAdd = 1", 0,
                "ctime desc");
        adapter.addItems(items, false);
        gridView.setAdapter(adapter);
    }
}
