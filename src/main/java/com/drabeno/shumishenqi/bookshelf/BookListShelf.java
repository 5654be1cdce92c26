/*
 * Fragment that lists the shelf's books with a banner ad at the bottom. onCreateView inflates the
 * layout, attaches the tap and long-press listeners and creates the adapter and ad view, and
 * onResume reloads the books, so the adapter must exist before the first resume. The listener
 * objects read and write the package-visible fields actionDialog, selectedBook and
 * selectedPosition to carry the chosen book from a long press to the sheet's buttons and the
 * delete confirmation.
 */
package com.drabeno.shumishenqi.bookshelf;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AppActivity;
import com.baidu.mobads.AppActivity.LandingPageTheme;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.BaseFragment;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookStownListAdapter;
import com.drabeno.util.DisplayUtils;
import com.drabeno.widget.DefineListView;

import java.util.ArrayList;

public class BookListShelf extends BaseFragment {
    private TextView titleView;
    private DefineListView listView;
    BookStownListAdapter adapter;
    private View rootView;
    AdView adView;
    LinearLayout adContainer;
    /**
     * Replaced on every long press; the action and delete listeners close it.
     */
    protected Dialog actionDialog;
    /**
     * The book last tapped or long-pressed, taken from the row view's tag.
     */
    protected BookStownEntity selectedBook;
    /**
     * Row position from the view tag, which the delete listener uses to remove the row from the
     * adapter.
     */
    protected Integer selectedPosition;
    /**
     * Lets listeners reach the fragment itself, e.g. to start activities from it.
     */
    BookListShelf self = this;

    private static BookListShelf instance;

    /**
     * Lazily creates one shared instance and hands back the same object on later calls; creating
     * the fragment with new bypasses it.
     */
    public static BookListShelf getInstance() {
        if (instance != null)
            return instance;
        instance = new BookListShelf();
        return instance;
    }

    /**
     * The listeners are built when the fragment is constructed, each holding this fragment, and
     * are attached in onCreateView.
     */
    AdapterView.OnItemLongClickListener longClickListener = new BookListLongClickListener(this);

    View.OnClickListener actionClickListener = new BookListActionClickListener(this);

    AdapterView.OnItemClickListener itemClickListener = new BookListItemClickListener(this);

    private void initAdView() {
        adContainer = (LinearLayout) rootView.findViewById(R.id.container);
        LinearLayout adBtn = (LinearLayout) rootView.findViewById(R.id.adclose);
        // The ad area's close control is hidden.
        adBtn.setVisibility(View.GONE);
        AppActivity.setLandingPageTheme(LandingPageTheme.DEFAULT);
        adView = new AdView(activity, "3920641");
        adView.setListener(new BookListAdListener(this));

        //广告宽度
        DisplayMetrics dm = DisplayUtils.getDisplayMetrics(activity);
        // The shorter screen side gives the width, so the banner size does not change with
        // orientation, and the height keeps a 7:3 ratio; e.g. 1080 wide gives 1080*3/7 = 462 after
        // integer division.
        int width = Math.min(dm.widthPixels, dm.heightPixels);
        int height = (width * 3) / 7;
        RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(width, height);
        adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainer.addView(adView, adLayoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.booklist, null);
        RelativeLayout titleLayout = (RelativeLayout) rootView
                .findViewById(R.id.titleLayout);
        titleLayout.setVisibility(View.GONE);

        titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText("我的书架");

        listView = (DefineListView) rootView.findViewById(R.id.list1);
        listView.setOnItemLongClickListener(longClickListener);
        listView.setOnItemClickListener(itemClickListener);
        // The adapter is created once per view and refilled by loadBooks on each resume.
        adapter = new BookStownListAdapter(activity);
        initAdView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        self.loadBooks();
    }

    /**
     * Reloads the shelf from the local database; the delete listener sets isAdd to 0, so removed
     * books drop out here.
     */
    void loadBooks() {
        EntityDao<BookStownEntity> dao = new EntityDao<BookStownEntity>(
                BaseFragment.activity, BookStownEntity.class);
        // Only rows with isAdd = 1 are returned, ordered by ctime descending.
        ArrayList<BookStownEntity> items = dao.query("isAdd = 1", 0,
                "ctime desc");
        // Clearing first keeps repeated resumes from appending the same books a second time.
        adapter.clear();
        adapter.addItems(items, false);
        // The adapter is set again on each load to rebind the list to the refreshed data.
        listView.setAdapter(adapter);
    }
}
