/*
 * Loads a book's chapter list and downloads its chapters, with progress, pause and resume.
 * onCreate binds the views and reads the book from the "bookinfo" extra. checkNetwork then either
 * shows the retry view or calls setupViews, which wires the listeners and starts a worker thread
 * that fetches the list. The helper classes in this package use its package-private fields
 * directly. ChapterDownloadThread reads chapters, downloading and downloadThread from its own
 * thread.
 */
package com.drabeno.shumishenqi.down;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.model.Chapter;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.ChapterDownloadAdapter;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.DefineListView;

import java.util.ArrayList;
import java.util.HashSet;

public class DownActivity extends DrabenoActivity {
	/**
	 * Same object as this; helpers use activity.self as context and to finish.
	 */
	DownActivity self = this;
	View loadingView;
	private View errorView;
	DefineListView chapterList;
	ProgressBar progressBar;
	private RelativeLayout backbar;

	BookStownEntity book; // 图书对象
	TextView pauseButton;
	TextView resumeButton;
	TextView syncButton;// 同步按钮
	/**
	 * Number of chapters loaded so far, and the divisor in updateProgress.
	 */
	int chapterCount = 0;
	/**
	 * Offset passed to getChapterList when fetching the list.
	 */
	int loadedCount = 0;
	ChapterDownloadAdapter adapter = null;
	/**
	 * When true, ChapterDownloadThread stops and new sync or single-chapter downloads are refused.
	 * Pause and row taps set it; resume, completion and "-1" failures clear it.
	 */
	boolean downloading = false;
	private int doneCount = 0;
	private HashSet<Long> doneChapters = new HashSet<Long>(); // each chapter counts once
	volatile Thread downloadThread; // the only ChapterDownloadThread that may still post

	final private int defaultType = 1; // 章节列表消息类型

	/**
	 * ChapterLoadHandler replaces this with the latest batch, and ChapterDownloadThread reads it
	 * by index.
	 */
	ArrayList<Chapter> chapters = new ArrayList<Chapter>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self.setContentView(R.layout.layout_download);
		errorView = self.findViewById(R.id.error);
		loadingView = self.findViewById(R.id.loading);
		progressBar = (ProgressBar) self.findViewById(R.id.progress);
		chapterList = (DefineListView) self.findViewById(R.id.chaptersList);
		syncButton = (TextView) self.findViewById(R.id.sync);
		resumeButton = (TextView) self.findViewById(R.id.resume);
		pauseButton = (TextView) self.findViewById(R.id.pause);
		// Must be present, because setupViews and the list fetcher read its fields.
		book = (BookStownEntity) getIntent().getSerializableExtra("bookinfo");
		checkNetwork();// 检测网络
	}

	/**
	 * Also the retry path. Without a network it registers the retry listener and shows a toast;
	 * with one it shows the loading view and calls setupViews, which starts a new list fetch.
	 */
	final void checkNetwork() {
		if (!NetworkUtil.isNetworkAvailable()) {
			chapterList.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			findViewById(R.id.retry)
					.setOnClickListener(new RetryClickListener(this));
			Toast("网络错误");
			return;
		}
		chapterList.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		self.setupViews();
	}


	/**
	 * Only the positive button leaves the screen; the neutral button does nothing.
	 */
	final void showExitDialog() {
		new AlertDialog.Builder(self)
				.setMessage("确定要离开?确保下载完成?")
				.setPositiveButton("确定", new ExitConfirmListener(this))
				.setNeutralButton("取消", new ExitCancelListener(this))
				.create().show();
	}

	public void setupViews() {
		backbar = (RelativeLayout) self.findViewById(R.id.back_bar);
		backbar.setOnClickListener(clickListener);
		syncButton.setOnClickListener(clickListener);
		resumeButton.setOnClickListener(clickListener);
		pauseButton.setOnClickListener(clickListener);
		// A sync tap stores isdown = 1, so a book synced before shows the continue label.
		if(book.isdown>=1){
			syncButton.setText("继续同步");
		}

		adapter = new ChapterDownloadAdapter(self);
		chapterList.setAdapter(adapter);
		chapterList.setOnMoreListener(new ListScrollListener(this));
		chapterList.setOnItemClickListener(new ChapterItemClickListener(this));

		// The list fetch runs off the main thread, and its results come back through loadHandler.
		Thread chapterThread = new Thread(new ChapterListFetcher(this));

		chapterThread.start();
	}
	/**
	 * 加载章节列表
	 */
	Handler loadHandler = new ChapterLoadHandler(this);
	/**
	 * 下载按钮等点击事件方法
	 */
	View.OnClickListener clickListener = new ButtonClickListener(this);
	/**
	 * The msg.what that ChapterDownloadThread sends; ChapterDownloadHandler matches the same value
	 * (100).
	 */
	public final int downloadMessage = 100;
	Handler downloadHandler = new ChapterDownloadHandler(this);

	/**
	 * Called once per finished or already cached chapter. Float division keeps the fraction: 3 of
	 * 8 gives 37.5, cast to 37. Integer division would show 0 until the end.
	 * A chapter handed out again after a resume counts once.
	 */
	public void updateProgress(long chapterid) {
		adapter.notifyDataSetChanged();
		// A repeated chapterid leaves the set size unchanged, so doneCount never exceeds the
		// number of distinct chapters.
		doneChapters.add(chapterid);
		doneCount = doneChapters.size();
		float doneCountFloat = doneCount;
		int progress = (int) ((doneCountFloat / chapterCount) * 100);
		// Once the set reaches chapterCount, sync is shown again with the finished label, pause
		// and resume are hidden, and progress is set to 100.
		if (doneCount >= chapterCount) {
			downloading = false;
			syncButton.setVisibility(View.VISIBLE);
			syncButton.setText("已下载完");
			pauseButton.setVisibility(View.GONE);
			resumeButton.setVisibility(View.GONE);
			progress = 100;
		}
		progressBar.setProgress(progress);

	}

	@Override
	public void onBackPressed() {
		// The back key asks for the same confirmation as the back bar.
		showExitDialog();
	}
}
