/*
 * Runs the book reading screen: it restores reader settings, opens a chapter file from the local
 * cache, lays it out into pages with BookPageFactory and hands two screen-sized bitmaps to
 * PageViewNew for page flips. ScrollLayoutNew calls back through PageNavigator to turn pages, show
 * or hide the tool panel and build the side pages; index 0 fills the chapter and bookmark lists
 * and index 2 the comment list. Chapter loads are queued as what-1 messages on loadHandler, which
 * runs on the readerWorker thread, while uiHandler on the main thread takes messages 102 and 116
 * and runs the clock. onResume must run initViews first, because initViews reads bookId and the
 * other intent extras that the book-row query and ReadBookLoader need. The current chapter and
 * page offset are written to the book's row in onPause, and font size, line spacing, brightness,
 * theme and night mode are kept in SharedPreferences under ReaderSetting keys.
 */
package com.drabeno.shumishenqi.bookstown;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.InterstitialAd;
import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.entity.BookMarkEntity;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.ReaderSetting;
import com.drabeno.entity.UserEntity;
import com.drabeno.model.Chapter;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.ChapterService;
import com.drabeno.service.api.IndexService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookMarkAdapter;
import com.drabeno.shumishenqi.adapter.ChapterAdapter;
import com.drabeno.shumishenqi.adapter.CommentAdapter;
import com.drabeno.shumishenqi.adapter.GalleryImageAdapter;
import com.drabeno.shumishenqi.down.DownActivity;
import com.drabeno.util.ChapterCache;
import com.drabeno.util.NetworkUtil;
import com.drabeno.util.ReaderWorker;
import com.drabeno.util.ToastUtil;
import com.drabeno.util.ViewUtil;
import com.drabeno.widget.BookPageFactory;
import com.drabeno.widget.ConfirmDialog;
import com.drabeno.widget.ItemMenu;
import com.drabeno.widget.PageNavigator;
import com.drabeno.widget.PageViewNew;
import com.drabeno.widget.ScrollLayoutNew;
import com.drabeno.widget.StatusLayout;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Passed to ScrollLayoutNew as its listener, so gestures there reach hasPrevPage, hasNextPage,
 * toggleTools, hideTools and goToPage; it also listens to its own buttons, lists, gallery and seek
 * bars.
 */
public class ReadBook extends DrabenoActivity implements View.OnClickListener,AbsListView.OnScrollListener,AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener,AdapterView.OnItemSelectedListener,SeekBar.OnSeekBarChangeListener,PageNavigator
{

	/**
	 * Shows frontBitmap and backBitmap; redrawOnLoad is set to true before every chapter load or
	 * full redraw and to false after a plain page turn.
	 */
	PageViewNew						pageView ;
	InterstitialAd interstitialAd;
	private ScrollLayoutNew scrollLayout ;
	/**
	 * Start offset of the last page of a chapter, kept for the case where a chapter opened while
	 * going backwards has a fileLength of 0.
	 */
	private int savedBufferOffset;
	LinearLayout					chapterTabLayout;
	private ListView				bookmarkList;
	/**
	 * Set by openPreviousChapter and read then cleared by the next loadChapterContent, so only the
	 * first load after stepping back starts on the last page.
	 */
	private boolean					needRestoreOffset;
	/**
	 * While true the guide image is shown and hideTools does nothing; a tap on the guide clears it
	 * and stores the flag.
	 */
	public boolean					showGuide	= true;
	StatusLayout					chapterFooter;
	LinearLayout					bookmarkTabLayout;
	private ListView				commentList ;
	StatusLayout					commentFooter ;
	private LinearLayout			bookmarkEditPanel;
	private RelativeLayout			progressPanel;
	private LinearLayout			settingsPanel;
	private RelativeLayout	toolPanel;
	ListView				chapterList ;
	/**
	 * frontCanvas draws into frontBitmap and backCanvas into backBitmap; a turn draws the old page
	 * on the front and the new page on the back before both go to pageView.
	 */
	Bitmap							frontBitmap;
	Bitmap							backBitmap;
	private Canvas					frontCanvas;
	Canvas							backCanvas;
	BookPageFactory					textRenderer;	// 分页计算
	/**
	 * System screen-off timeout read in initViews before the reader's own value is written, and
	 * written back in onPause; -1 when the setting cannot be read.
	 */
	private int						savedScreenTimeout	= -1;
	ReadBook						activity			= this;
	private int						addBookFlag;
	private static boolean initialized = true ;
	private String bookName ;
	/**
	 * Comment page handed to loadComments when the comment footer's retry is pressed; reset to 0
	 * after a comment is posted.
	 */
	int commentPageIndex ;
	/**
	 * Used as the start passed to fetchChapterPage for the next block and, in openNextChapter, as
	 * a bound: entry chapterIndex+1 is read from the list only while it is below chapterListPage.
	 */
	int chapterListPage ;
	UserEntity currentUser = null ;
	ChapterAdapter chapterAdapter = null ;
	/**
	 * Set from the saved readerChapterBuffBegin when openChapterAt resumes a stored position.
	 */
	int pageBufferStart;
	/**
	 * Chapter total from the "chapters" extra; openNextChapter stops when chapterIndex+1 reaches
	 * it.
	 */
	int chapterCount ;
	/**
	 * The local row for bookId loaded in onResume, or null when there is none; promptAddToShelf,
	 * the bookmark button and goToPage(0) read its fields, so they need the row.
	 */
	BookStownEntity bookEntity = null ;

	/**
	 * Current chapter id, stored on the book row by onPause and savePosition and on each new
	 * bookmark.
	 */
	int chapterId ;
	int bookId ;
	String chapterName = "" ;
	/**
	 * Declared with Chapter elements, yet every reader here casts entries to BookChaptersEntity,
	 * so only that type may be added.
	 */
	ArrayList<Chapter> chapterEntities = new ArrayList<Chapter>();
	/**
	 * Position of chapterId in chapterEntities, set by locateChapter and moved by one in
	 * openPreviousChapter and openNextChapter.
	 */
	int chapterIndex = 0 ;
	private final int reserved = 0x00000000 ;
	/**
	 * 0 picks the R.string.of format in updateProgressText, any other value R.string.ofpage.
	 */
	private int pageMode ;
	/**
	 * Background looper thread for chapter loads; it is quit in onDestroy, after which loadHandler
	 * can no longer run messages.
	 */
	private ReaderWorker readerWorker = new ReaderWorker("reader worker") ;
	/**
	 * Field initializers run in order, so readerWorker is built before its looper is passed here;
	 * the handler runs on that worker thread, not on the main thread.
	 */
	private ChapterLoadHandler loadHandler = new ChapterLoadHandler(this,readerWorker.getLooper());
	protected CommentAdapter commentAdapter = null ;
	/**
	 * Main-thread handler; openChapter posts what 116 here from other threads, and 102 is sent
	 * before each chapter load and in onResume.
	 */
	Handler uiHandler = new Handler(new ReadBookHandlerCallback(this));
	/**
	 * Posted on uiHandler 3000 ms after initViews and removed by cancelClockTask.
	 */
	Runnable clockTask = new ClockUpdater(this);
	/**
	 * Registered for ACTION_BATTERY_CHANGED in every onResume and unregistered in onDestroy.
	 */
	BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
	private BookMarkAdapter bookmarkAdapter;

	/**
	 * 加载目录列表
	 */
	final void fetchChapterPage(int start,final int length,boolean isNextPage){
		// Results arrive in ReadBookPageCallback; isNextPage is true only when openNextChapter has
		// run past the loaded chapters, and false for the first list load and for retries.
		ChapterService.getInstance().getChapterList(bookId, length, start, false, new ReadBookPageCallback(this,isNextPage));
	}

	/**
	 * Night mode sets a fixed dark gray text on a black page and clears the theme image; day mode
	 * reapplies the saved theme through applyTheme, which also rewrites THEME. Nothing is redrawn
	 * here, so callers that need the page updated call refreshPage.
	 */
	private void applyReadingMode(boolean isNight) {
        ImageView imgReaderMode = (ImageView) findViewById(R.id.imgReaderMode) ;
        TextView textReaderMode = (TextView) findViewById(R.id.textReaderMode) ;
        ImageView viewTheme = (ImageView) findViewById(R.id.viewTheme);
        TextView toolChapterInfo = (TextView) findViewById(R.id.toolChapterInfo);
        TextView viewInfoLeft = (TextView) findViewById(R.id.viewInfoLeft) ;
        TextView viewInfoRight = (TextView) findViewById(R.id.viewInfoRight) ;
        TextView textHeadName = (TextView) findViewById(R.id.textHeadName);

        if (isNight) {
            imgReaderMode.setBackgroundResource(R.drawable.mode_day);
            textReaderMode.setText(R.string.readMode_day);
            viewTheme.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            viewInfoLeft.setTextColor(0xFF5A5D5A);
            toolChapterInfo.setTextColor(0xFF5A5D5A);
            viewInfoRight.setTextColor(0xFF5A5D5A);
            textHeadName.setTextColor(0xFF5A5D5A);
            textRenderer.setTextColor(0xFF5A5D5A);
            textRenderer.setBgColor(Color.BLACK);
        } else {
            imgReaderMode.setBackgroundResource(R.drawable.mode_night);
            textReaderMode.setText(R.string.readMode_night);
            // Day mode has no colours of its own: the stored theme index, 0 by default, supplies
            // them.
            ReaderSetting lastsetting = ReaderSetting.getInstance() ;
            SharedPreferences sharedPreferences = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE);
            int theme = sharedPreferences.getInt(lastsetting.THEME, 0);
            applyTheme(theme);


        }

		ReaderSetting lastsetting = ReaderSetting.getInstance() ;
		SharedPreferences sharedPreferences = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE);
		// Committed synchronously, so the next btnLightmode tap reads the value just written and
		// toggles from it.
		sharedPreferences.edit().remove(lastsetting.READERMODE).putBoolean(lastsetting.READERMODE, isNight).commit() ;
	}

	/**
	 * Maps a 0 to 255 value onto the window's 0.0 to 1.0 brightness; 128 gives about 0.502 and the
	 * lightness bar's floor of 5 gives about 0.0196. Only this window changes, not the system
	 * setting.
	 */
	private void setScreenBrightness(int brightness){
		WindowManager.LayoutParams attrs = getWindow().getAttributes() ;
		attrs.screenBrightness = (float) (brightness / 255.0);
		getWindow().setAttributes(attrs) ;

	}

	/**
	 * Closes right away if the book is already on the shelf, otherwise asks first. The positive
	 * button adds the book and the negative one closes the reader. bookEntity must be set.
	 */
	private void promptAddToShelf(){
		EntityDao entityDao = new EntityDao(activity,BookStownEntity.class);
		// Limit 1 is enough, as only the presence of a shelved row for this bid matters.
		ArrayList<BookStownEntity> isAdd = (ArrayList<BookStownEntity>) entityDao.query("isAdd=1 and bid = "+bookEntity.bid,1,"bid desc");
		entityDao.close();
		if (isAdd != null && isAdd.size() > 0) activity.finish();
		else {
			ConfirmDialog dialog = new ConfirmDialog(this);
			// The dialog does not close the reader itself; ReadBookAddShelfListener and
			// ReadBookExitListener decide what happens next.
			dialog.setPositiveButton(new ReadBookAddShelfListener(this, dialog)).setNegativeButton(new ReadBookExitListener(this, dialog)).setMessage("是否将本书加入书架？");
		}
	}

	/**
	 * Copies the fields of bookEntity onto the stored row, stamps ctime with the current time,
	 * clears isdown, sets isAdd, updates the row, tells the server through addShelfOrRemove with 1
	 * and closes the reader. When no row exists or it is already on the shelf, nothing happens and
	 * the screen stays open.
	 */
	final void addBookToShelf(){
		EntityDao dao = new EntityDao(activity,BookStownEntity.class);
		ArrayList<BookStownEntity> bookEntities = (ArrayList<BookStownEntity>) dao.query("bid = "+bookEntity.bid,1,"bid desc");//query book exist
		// only a stored book that is not yet on the shelf gets added
		if (bookEntities != null && bookEntities.size() > 0 && bookEntities.get(0).isAdd != 1) {
			BookStownEntity bookStownEntity = bookEntities.get(0);
			bookStownEntity.bid = bookEntity.bid ;
			bookStownEntity.bookname = bookEntity.bookname;
			bookStownEntity.typeid = bookEntity.typeid ;
			bookStownEntity.author = bookEntity.author;
			bookStownEntity.fullflag = bookEntity.fullflag;
			bookStownEntity.allvisit = bookEntity.allvisit;
			bookStownEntity.chapters = bookEntity.chapters;
			bookStownEntity.pic = bookEntity.pic ;
			bookStownEntity.intro = bookEntity.intro;
			bookStownEntity.size = bookEntity.size;
			bookStownEntity.ctime = System.currentTimeMillis();
			bookStownEntity.isdown = 0;
			bookStownEntity.isAdd = 1;
			// bookEntity now points at the stored row, so the save in onPause, which runs as the
			// activity finishes, keeps isAdd at 1.
			bookEntity = bookStownEntity ;
			try {
				dao.update(bookStownEntity);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dao.close();
			// The server call runs asynchronously; the reader finishes without waiting for
			// ReadBookEmptyCallback.
			IndexService.getInstance().addShelfOrRemove(bookStownEntity.bid, 1, new ReadBookEmptyCallback(this));
			activity.finish();
		}
	}

	/**
	 * Called each time turnToNextPage runs past the end of a chapter. The ad object is built once
	 * and reused; when it is not ready, a load is started and showAd is called right away.
	 */
	private void showInterstitialAd() {
		if (interstitialAd == null) {
			interstitialAd = new InterstitialAd(this, "YOUR_AD_PLACE_ID");
			interstitialAd.setListener(new ReadBookAdListener(this));
		}
		if (interstitialAd.isAdReady()) {
			interstitialAd.showAd(activity);
		} else {
			interstitialAd.loadAd();
			interstitialAd.showAd(activity);
		}
	}
	/**
	 * 初始化view
	 */
	public void initViews() {
		// A null user means nobody is logged in, which makes btnPostComment ask for a login first.
		activity.currentUser = DrabenoService.getInstance().loadUser(activity) ;
		chapterList = (ListView) findViewById(R.id.chapterList) ;
		bookmarkList = (ListView) findViewById(R.id.bookmarkList);
		commentList = (ListView) findViewById(R.id.commentList) ;
		ViewUtil.applyStyle(chapterList, R.drawable.top_text_selector);
		// initViews runs on every resume: the footers of the last one make way for the new ones.
		if (chapterFooter != null) chapterList.removeFooterView(chapterFooter);
		chapterFooter = new StatusLayout(this);
		chapterFooter.findViewById(R.id.btnRetry).setOnClickListener(this);
		chapterFooter.hideAll() ;
		chapterFooter.setTextColor(Color.WHITE);
		// The footer is added before any adapter is set on the list.
		chapterList.addFooterView(chapterFooter);
		// Long clicks open the ItemMenu whose choices come back to onClick as menuOpen and
		// menuDelete.
		bookmarkList.setOnItemClickListener(this);
		bookmarkList.setOnItemLongClickListener(this);
		chapterTabLayout = (LinearLayout) findViewById(R.id.chapterTabLayout);
		bookmarkTabLayout = (LinearLayout) findViewById(R.id.bookmarkTabLayout);
		findViewById(R.id.prePageBtn).setOnClickListener(this);
		if (commentFooter != null) commentList.removeFooterView(commentFooter);
		commentFooter = new StatusLayout(this);
		commentFooter.findViewById(R.id.btnRetry).setOnClickListener(this);
		commentFooter.hideAll();
		commentList.addFooterView(commentFooter);
		findViewById(R.id.btnPostComment).setOnClickListener(this);
		findViewById(R.id.btnBookmark).setOnClickListener(this);
		findViewById(R.id.btnDown).setOnClickListener(this);
		findViewById(R.id.btnJump).setOnClickListener(this);
		findViewById(R.id.btnChapter).setOnClickListener(this);
		findViewById(R.id.btnReaderSetting).setOnClickListener(this);
		findViewById(R.id.btnReaderTheme).setOnClickListener(this);
		findViewById(R.id.btnLightmode).setOnClickListener(this);
		findViewById(R.id.btnComments).setOnClickListener(this);
		toolPanel = (RelativeLayout) findViewById(R.id.toolPanel);
		// The tool panel starts hidden on every resume; toggleTools and the back key switch it.
		toolPanel.setVisibility(View.INVISIBLE);
		toolPanel.findViewById(R.id.imgBtnAdd2Booksheet).setOnClickListener(this);
		findViewById(R.id.btnPrev).setOnClickListener(this);
		findViewById(R.id.btnNext).setOnClickListener(this);
		findViewById(R.id.imgBtnBack).setOnClickListener(this);
		bookmarkEditPanel = (LinearLayout) findViewById(R.id.bookmarkEditPanel);
		progressPanel = (RelativeLayout) findViewById(R.id.progressPanel);
		settingsPanel = (LinearLayout) findViewById(R.id.settingsPanel);

		findViewById(R.id.bookMarkTabBtn).setOnClickListener(this);
		findViewById(R.id.bookContentsBtn).setOnClickListener(this);

		DisplayMetrics dm = getResources().getDisplayMetrics();

		ReaderSetting readerSetting = ReaderSetting.getInstance() ;
		SharedPreferences sharedPreferences = getSharedPreferences(readerSetting.READERSETTING,readerSetting.READERSETTING_MODE);

		// The default is 18sp turned into pixels; with a scaledDensity of 2.0 it is 36 px. The
		// stored value is already in pixels.
		int fontSize = sharedPreferences.getInt(readerSetting.FONTSIZE, // 字號
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, dm));
		// The default is 5sp turned into pixels, 10 px at a scaledDensity of 2.0.
		int lineSpace = sharedPreferences.getInt(readerSetting.LINEHEIGHT, // 行距
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, dm));
		String fontTypeface = sharedPreferences.getString(readerSetting.TYPEFACE, "font.ttf"); // 字體
		// Brightness falls back from the saved LIGHT value to the system brightness and then to
		// 25, since each later read overwrites the earlier one.
		int lightness	=	25 ;
		try
		{
			lightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
		}
		catch (Settings.SettingNotFoundException e1)
		{
		}
		lightness = sharedPreferences.getInt(readerSetting.LIGHT, lightness) ; //屏幕亮度
		boolean isNight = sharedPreferences.getBoolean(readerSetting.READERMODE, false);
		showGuide = sharedPreferences.getBoolean(readerSetting.ISFIRSTREADER,true) ;

		// Read before the write below, so onPause can restore the value the system had; because
		// onPause restores it, each resume reads the restored value again.
		savedScreenTimeout = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);

		// The default of 1000000 ms is about 16.7 minutes before the screen turns off.
		int setScreenOff = sharedPreferences.getInt(readerSetting.SCREENOFF, 1000000); //设置屏幕休眠时间

		Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, setScreenOff);

		pageView = (PageViewNew) findViewById(R.id.bookPageViewNew);
		// These sizes must match the bitmaps created below, which also use the full display size.
		pageView.setViewSize(dm.widthPixels, dm.heightPixels); // 页面的宽高（要与bitmap一致）

		scrollLayout = (ScrollLayoutNew) findViewById(R.id.ScrollLayout);
		scrollLayout.setOnScrollLayoutListener(this);
		scrollLayout.setPageView(pageView);

		ImageView viewGuide = (ImageView) findViewById(R.id.viewGuide);
		if (showGuide) {
			viewGuide.setVisibility(View.VISIBLE);
			viewGuide.setOnClickListener(this);
		} else viewGuide.setVisibility(View.GONE);

		((SeekBar) findViewById(R.id.barProgress)).setOnSeekBarChangeListener(this);
		findViewById(R.id.btnA_).setOnClickListener(this);
		findViewById(R.id.btnA).setOnClickListener(this);

		SeekBar textSpaceBar = (SeekBar) findViewById(R.id.textSpaceBar);
				// The bar works in scaled units: 10 px at a scaledDensity of 2.0 shows as 5. The
				// listener is attached after setProgress, so setting the start value does not
				// write preferences or redraw.
				textSpaceBar.setProgress((int) (lineSpace / dm.scaledDensity));
				textSpaceBar.setOnSeekBarChangeListener(this);

		SeekBar barLightness = (SeekBar) findViewById(R.id.barLightness);
					// Likewise the brightness listener is set afterwards, so the start value is
					// not clamped or stored again.
					barLightness.setProgress(lightness);
				barLightness.setOnSeekBarChangeListener(this);

		int theme = sharedPreferences.getInt(readerSetting.THEME, 0);
		Gallery gallery = (Gallery) findViewById(R.id.gallery);
			// The five thumbnails follow the same order as the cases 0 to 4 in applyTheme, so a
			// gallery position is also a theme index.
			GalleryImageAdapter adapter = new GalleryImageAdapter(new int[]{R.drawable.thumb_default, R.drawable.thumb_green,
					R.drawable.thumb_brown, R.drawable.thumb_blue, R.drawable.thumb_pink}, this);
			adapter.selectedPosition = theme ;
			gallery.setAdapter(adapter);
		gallery.setSelection(theme);
			gallery.setOnItemSelectedListener(this);
			gallery.setOnItemClickListener(this);

			int pageWidth = dm.widthPixels;
			int pageHeight = dm.heightPixels;

			// RGB_565 takes two bytes a pixel; at 1080 x 1920 each bitmap is 4147200 bytes, about
			// 4.1 MB. New bitmaps and canvases are made on each resume.
			frontBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.RGB_565);
			backBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.RGB_565);
			frontCanvas = new Canvas(frontBitmap);
			backCanvas = new Canvas(backBitmap);
			// Settings go to the renderer before applyReadingMode runs below, which needs
			// textRenderer to exist because it sets its colours.
			textRenderer = new BookPageFactory(dm, "UTF-8",activity.getAssets(),activity);
			textRenderer.setFontSize(fontSize);
			textRenderer.setLineSpacing(lineSpace);
			textRenderer.setTypefaceName(fontTypeface);

			applyReadingMode(isNight);
			setScreenBrightness(lightness);
		initialized = true;
		// Starts the header clock, which ticks every 3 seconds.
		if (uiHandler != null && clockTask != null)uiHandler.postDelayed(clockTask, 3000);
		Intent intent = getIntent();
		addBookFlag = intent.getIntExtra("isAddBook", 0);
        bookId = intent.getIntExtra("bid", 0);
        bookName = intent.getStringExtra("bookname");
		chapterCount = intent.getIntExtra("chapters",0);
		chapterId = intent.getIntExtra("chapterId",0);
		// chapterName is null when the intent has no such extra.
		chapterName = intent.getStringExtra("chapterName");

	}

	/**
	 * Resumes the saved position only when index is 0 and the stored row has a chapter id
	 * above 0, an offset of 0 or more and a non-empty readerTime. Otherwise it opens
	 * chapterEntities[index], taking the following entry when that one has size 0 or less.
	 * List entries are cast to BookChaptersEntity, so the list must hold that type.
	 */
	public void openChapterAt(int index) {
		EntityDao dao = new EntityDao(BookStownEntity.class);
		ArrayList<BookStownEntity> bookStownEntities = dao.query("bid=" + bookId, 1, "");
		BookStownEntity bookStownEntity = bookStownEntities != null && bookStownEntities.size() > 0 ? bookStownEntities.get(0) : null;
		BookChaptersEntity chapter = new BookChaptersEntity();
		// In the resume case only bid and chapterid are set on the chapter passed to the worker.
		if (index == 0 && bookStownEntity != null && bookStownEntity.chapterId > 0 && bookStownEntity.readerChapterBuffBegin >= 0 && !bookStownEntity.readerTime.equals("")) {
			chapterId = bookStownEntity.chapterId;
			pageBufferStart = bookStownEntity.readerChapterBuffBegin;
			chapter.bid = bookId;
			chapter.chapterid = chapterId;
		} else {
			chapter = (BookChaptersEntity) chapterEntities.get(index);
			// Only one step forward is taken; if the next entry also has size 0 or less it is
			// loaded anyway.
			if (chapter.size <= 0 && chapterEntities.size() > index + 1)
				chapter = (BookChaptersEntity) chapterEntities.get(index + 1);
			chapterId = (int) chapter.chapterid;
		}
		// Keeps chapterIndex and chapterName in step with the chapter being loaded, so next and
		// previous move from it.
		activity.locateChapter(chapterId);
		pageView.redrawOnLoad = true;
		// The load itself happens on the worker thread through loadHandler, not here.
		Message msg = loadHandler.obtainMessage(1, chapter);
		msg.arg1 = 1;
		msg.arg2 = 5;
		loadHandler.sendMessage(msg);
	}

	/**
	 * Used for bookmarks. It loads cached content on the main thread (a call from the worker's
	 * chapter loads is posted there as what 116) and only changes the view when the file opens
	 * and the chapter row exists in the local table.
	 */
	public void openChapter(int newChapterId,int bufferOffset) {
		// Called off the main thread, it sends the chapter id and offset as arg1 and arg2 of what
		// 116 and returns, so the views below are only touched on the main thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			uiHandler.obtainMessage(116, newChapterId, bufferOffset).sendToTarget();
			return;
		}
		ArrayList<BookChaptersEntity> chapterEntities = queryChapters(newChapterId);
		// loadChapterContent runs first, so the file is opened and the renderer's offsets change
		// even when the chapter row is missing; a cache miss is reported by its toast.
		if (activity.loadChapterContent(newChapterId, bufferOffset) && chapterEntities != null && chapterEntities.size() > 0) {
			activity.locateChapter(newChapterId);
			pageView.redrawOnLoad = true;
			chapterId = newChapterId ;
			updatePercentView();
			// loadChapterContent set pageOffset and nextPageOffset to bufferOffset, so this lays
			// out the page that begins there without a flip animation.
			turnToNextPage(false, 0);
			setChapterTitle(chapterName);
			scrollLayout.scrollToCenterPage();
			refreshPage();

		}
	}

	public void downloadChapter(long chapterid) {
		// The result, keyed by chapterid, is handled in ChapterDownloadCallback.
		ChapterService.getInstance().getChapterContent(bookId,chapterid,true,new ChapterDownloadCallback(this,chapterid));
	}

	public void openChapterEntity(BookChaptersEntity e) {
		// Message 102 goes out before the load is queued, as in the other load paths.
		Message msg = uiHandler.obtainMessage(102);
		msg.sendToTarget();
		pageView.redrawOnLoad = true;
		activity.locateChapter((int) e.chapterid);
		chapterId = (int) e.chapterid;
		msg = loadHandler.obtainMessage(1, e);
		msg.arg1 = 1;
		msg.arg2 = 5;
		loadHandler.sendMessage(msg);
		// Returns the screen to the page view from a side page.
		scrollLayout.scrollToCenterPage();
	}

	/**
	 * Sets the title both in the tool bar and as the renderer's footer text, so it appears on
	 * drawn pages.
	 */
	public void setChapterTitle(String chaptertitle) {
		 ((TextView) findViewById(R.id.toolChapterInfo)).setText(chaptertitle);
		textRenderer.setFooterLeftText(chaptertitle);
	}

	/**
	 * Sets the book name in the head view and as the renderer's header.
	 */
	public void setBookTitle(String bookTitle) {
		((TextView) findViewById(R.id.textHeadName)).setText(bookTitle);
		textRenderer.setHeaderText(bookTitle);
	}

	public boolean turnToPreviousPage(boolean flipAnimation, int delayMillis) {
		Log.d("ReadBook", "上一页");
		// The page now on screen is drawn on the front canvas first; after prePage moves the
		// offsets, the back canvas gets the new page, giving pageView both sides of the flip.
		textRenderer.draw(frontCanvas);
		try {
			// When prePage returns false the chapter start is reached and the previous chapter is
			// requested; false is returned only when there is none. An IOException is logged and
			// true is still returned.
			if (textRenderer.prePage()) {
				pageView.redrawOnLoad = false;
				if (flipAnimation) {
					pageView.onPageFlipEnd();
				} else {
					pageView.onPageSelected(delayMillis);
				}
				updatePercentView();
				textRenderer.draw(backCanvas);
				pageView.setBitmaps(frontBitmap, backBitmap);
			} else if (!activity.openPreviousChapter()) {
				return false;
			}
		} catch (IOException e) {
			Log.d("ReadBook", e.getMessage());
		}
		return true;
	}

	/**
	 * Only reads chapters already in the local cache. A cache miss shows the load-failed toast and
	 * returns false; an IOException shows the read-error toast and then falls through to the same
	 * load-failed toast.
	 */
	public boolean loadChapterContent(int chapterid, int bufferOffset) {
		try {
			String chapterPath = ChapterCache.getChapterPath(bookId, chapterid);
			if (ChapterCache.isDownloaded(bookId, chapterid)) {
				Log.v("cdhi", "======" + chapterPath);
				textRenderer.openBook(chapterPath);
				// coming back from the next chapter: start on the last page
				if (needRestoreOffset) {
					// With a fileLength of 0 the offset kept from an earlier backwards load is
					// used instead of a new last-page offset.
					if (textRenderer.fileLength > 0) {
						savedBufferOffset = textRenderer.getLastPageOffset();
					}
					bufferOffset = savedBufferOffset;
					needRestoreOffset = false;
				}
				// Both offsets start at the same place, so the next nextPage call lays out the
				// page that begins at bufferOffset.
				textRenderer.pageOffset = bufferOffset;
				textRenderer.nextPageOffset = bufferOffset;
				// The progress bar works in file offsets: its maximum is the chapter length, so a
				// seek value is an offset in the file.
				setProgressMax(textRenderer.fileLength);
				return true;
			}
		} catch (IOException e) {
			Toast(activity.getString(R.string.chapter_read_error));
			Log.w("ReadBook", e.getMessage());
		}
		Toast(activity.getString(R.string.chapter_load_failed));
		return false;
	}

	public boolean turnToNextPage(boolean flipAnimation, int delayMillis) {
		Log.d("ReadBook", "下一页");
		// Same front and back drawing as turnToPreviousPage, moving forward.
		textRenderer.draw(frontCanvas);
		try {
			if (textRenderer.nextPage()) {
				pageView.redrawOnLoad = false;
				if (flipAnimation) {
					pageView.onPageFlipEnd();
				} else {
					pageView.onPageSelected(delayMillis);
				}
				updatePercentView();
				textRenderer.draw(backCanvas);
				pageView.setBitmaps(frontBitmap, backBitmap);
			} else {
				// At the end of a chapter an interstitial ad is shown before the next chapter is
				// requested; false comes back only when there is no next chapter.
				showInterstitialAd();
				if (!activity.openNextChapter()) {
					return false;
				}
			}
		} catch (IOException e) {
			Log.w("ReadBook", e.getMessage());
		}
		return true;
	}

	/**
	 * 实现左右滚动的滚动方向和页码的代理
	 */
	@Override
	public boolean hasPrevPage() {
		Log.d("ReadBook", "onClickLeft");
		return turnToPreviousPage(true, 0);
	}

	@Override
	public boolean hasNextPage() {
		Log.d("ReadBook", "onClickRight");
		// Forward gesture from ScrollLayoutNew, always with the flip animation; true also covers
		// the case where a chapter load was only queued.
		return turnToNextPage(true, 0);
	}

	/**
	 * Does nothing while the guide is showing. Scrolling between pages is turned off only when the
	 * page view is centred, so a side page stays reachable.
	 */
	@Override
	public void hideTools() {
		if (!showGuide) {
			this.hideAllPanels();
			toolPanel.setVisibility(View.INVISIBLE);
			if (scrollLayout.isOnCenterPage())
				scrollLayout.setEnabledScreen(false);
		}
	}

	@Override
	public void toggleTools() {
		Log.d("ReadBook", "打开工具");
		if (toolPanel.getVisibility() == View.INVISIBLE) {
			toolPanel.setVisibility(View.VISIBLE);
			scrollLayout.setEnabledScreen(true); //允许滚动
		}
		else {
			toolPanel.setVisibility(View.INVISIBLE);
			scrollLayout.setEnabledScreen(false);
		}
	}

	/**
	 * 页码的跳转
	 */
	@Override
	public void goToPage(int pageIndex) {
		this.hideAllPanels();
		toolPanel.setVisibility(View.INVISIBLE);
		// Each list is built once, on the first visit; later visits reuse the adapters.
		switch (pageIndex) {
		case 0:
			if (chapterAdapter == null){
                chapterAdapter = new ChapterAdapter(activity);
				if (bookEntity.coin > 0){
					int time =(int) (System.currentTimeMillis()/1000);
				}
				chapterList.setAdapter(chapterAdapter);
                // The chapter list starts with the first 30 entries.
                activity.fetchChapterPage(0,30,false);
            }
			if (bookmarkAdapter == null){
				bookmarkAdapter = new BookMarkAdapter(activity);
				bookmarkList.setAdapter(bookmarkAdapter);
				loadBookmarks();
			}
			break;
		case 1:
			// Page index 1 turns side scrolling off again.
			scrollLayout.setEnabledScreen(false);
			break;
		case 2:
			if (commentAdapter == null){
				commentAdapter = new CommentAdapter(activity);
				commentList.setAdapter(commentAdapter);
				// Comments start at page 0, ten per page as set in loadComments.
				activity.loadComments(0);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Changing the progress also calls onProgressChanged, which updates the percent text.
	 */
	public SeekBar setProgressValue(int value) {
		SeekBar barProgress = (SeekBar) findViewById(R.id.barProgress);
		barProgress.setProgress(value);

		return barProgress;
	}

	public SeekBar setProgressMax(int max) {
		SeekBar barProgress = (SeekBar) findViewById(R.id.barProgress);
		barProgress.setMax(max);
		return barProgress;
	}

	/**
	 * Stores the chapter just opened and its page start on the book row, as onPause does.
	 */
	public void savePosition(int position) {
		// Nothing is saved when no book row was loaded.
		if (bookEntity != null) {
			bookEntity.chapterId = chapterId;
			bookEntity.readerChapterBuffBegin = position;
			bookEntity.readerTime = System.currentTimeMillis() + "";
			new EntityDao(activity, BookStownEntity.class).save(bookEntity);
		}
	}

	/**
	 * Each panel is hidden together with its companion views: btnAdd and viewBackground go with
	 * the progress panel, lineHeight with the settings panel.
	 */
	public void hideAllPanels() {
		this.bookmarkEditPanel.setVisibility(View.INVISIBLE);
		findViewById(R.id.btnAdd).setVisibility(View.INVISIBLE);
		this.settingsPanel.setVisibility(View.INVISIBLE);
		findViewById(R.id.lineHeight).setVisibility(View.INVISIBLE);
		this.progressPanel.setVisibility(View.INVISIBLE);
		findViewById(R.id.viewBackground).setVisibility(View.INVISIBLE);
	}

	/**
	 * Draws the same page on both canvases, so no flip shows; used after a font, spacing, theme or
	 * mode change.
	 */
	public void refreshPage() {
		updatePercentView();
		pageView.redrawOnLoad = true;
		textRenderer.draw(frontCanvas);
		textRenderer.draw(backCanvas);
		pageView.setBitmaps(frontBitmap, backBitmap);
	}

	public void updateProgressText(int position) {
		Button btnAdd = (Button) findViewById(R.id.btnAdd);
		String progress = pageMode == 0 ? getResources().getString(R.string.of) : getResources().getString(R.string.ofpage);
		// Position over file length as a percentage, capped at 100: offset 2500 in a 10000 long
		// file gives 25.0. With fileLength 0 the double division gives Infinity, which the cap
		// turns into 100, or NaN when the position is also 0.
		float percent = (float) (position * 1.0 / textRenderer.fileLength) * 100;
		btnAdd.setText(String.format(progress, percent > 100 ? 100 : percent));
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (seekBar.getId()) {
		case R.id.barProgress:
			// Dragging only updates the percent text; the jump happens in onStopTrackingTouch.
			updateProgressText(progress);
			break;
		case R.id.textSpaceBar:
			// Turns the bar value back into pixels, the unit stored under LINEHEIGHT and read in
			// initViews.
			int lineSpace = this.textRenderer.toPx(progress);
			this.textRenderer.setLineSpacing(lineSpace);
			ReaderSetting lastsetting = ReaderSetting.getInstance() ;
			SharedPreferences sharedPreferences = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE);
			sharedPreferences.edit().putInt(lastsetting.LINEHEIGHT, lineSpace).commit();
			refreshPage();
			break;
		case R.id.barLightness:
			// The floor of 5 keeps the window from going fully dark: 5/255 is about 0.02.
			if (progress < 5)
				progress = 5;
			setScreenBrightness(progress);
			lastsetting = ReaderSetting.getInstance() ;
			sharedPreferences = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE);
			sharedPreferences.edit().putInt(lastsetting.LIGHT, progress).commit();
			break;
		default:
			break;
		}

	}

	public void updatePercentView() {
		TextView progressView = (TextView) findViewById(R.id.viewInfoRight);
		// The percent shows both in the info view and as the renderer's footer on the page itself.
		String percentString = this.textRenderer.getProgress() + "%";
		progressView.setText(percentString);
		textRenderer.setFooterRightText(percentString);
	}

	/**
	 * Index 0 to 4 selects a background picture, a preview image and two colours. Text colour
	 * stays galcolor_day for themes 1 and 3, and the other colours come from the switch; an index
	 * outside 0 to 4 sets both colours to 0 and no background. The index is stored under THEME in
	 * every case.
	 */
	public void applyTheme(int index) {
		int fontColor = R.color.galcolor_day;
		int tintColor = 0;

		ImageView viewTheme = (ImageView) findViewById(R.id.viewTheme);
		TextView toolChapterInfo = (TextView) findViewById(R.id.toolChapterInfo);
		TextView viewInfoLeft = (TextView) findViewById(R.id.viewInfoLeft) ;
		TextView viewInfoRight = (TextView) findViewById(R.id.viewInfoRight) ;
		TextView textHeadName = (TextView) findViewById(R.id.textHeadName);

		InputStream is = null;
		int imageId = 0;
		switch (index) {
		case 0:
			imageId = R.drawable.theme_default;
			is = getResources().openRawResource(R.drawable.bg_book_default);
			fontColor = R.color.default_title;
			tintColor = R.color.default_textColor;
			break;
		case 1:
			imageId = R.drawable.theme_green;
			is = getResources().openRawResource(R.drawable.bg_book_green);
			tintColor = R.color.galcolor_day_text;
			break;
		case 2:
			imageId = R.drawable.theme_brown;
			fontColor = R.color.galcolor_dark;
			is = getResources().openRawResource(R.drawable.bg_book_brown);
			tintColor = R.color.galcolor_dark_text;
			break;
		case 3:
			imageId = R.drawable.theme_blue;
			is = getResources().openRawResource(R.drawable.bg_book_blue);
			tintColor = R.color.galcolor_day_text;
			break;
		case 4:
			imageId = R.drawable.theme_pink;
			fontColor = R.color.galcolor_dark;
			is = getResources().openRawResource(R.drawable.bg_book_pink);
			tintColor = R.color.galcolor_dark_text;
			break;
		default:
			fontColor = 0;
			break;
		}
		// Both variables hold resource ids until here, where they are turned into colour values; 0
		// stays 0.
		if (tintColor != 0) tintColor = getResources().getColor(tintColor);
		if (fontColor != 0) fontColor = getResources().getColor(fontColor);
		viewInfoLeft.setTextColor(tintColor);
		toolChapterInfo.setTextColor(tintColor);
		viewInfoRight.setTextColor(tintColor);
		textHeadName.setTextColor(tintColor);
		viewTheme.setImageResource(imageId);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565; // 默认是Bitmap.Config.ARGB_8888
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		textRenderer.setTextColor(fontColor);
		// A failed decode, including OutOfMemoryError, is ignored, and the renderer keeps the
		// background it had before.
		if (is != null)
			try {

				Bitmap bm = BitmapFactory.decodeStream(is, null, opt);
				textRenderer.setBackground(bm);
				is.close();
			} catch (OutOfMemoryError e) {
			} catch (Exception e) {
			}
		ReaderSetting lastsetting = ReaderSetting.getInstance() ;
        SharedPreferences.Editor editor = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE).edit();
        editor.remove(lastsetting.THEME).putInt(lastsetting.THEME, index);
        editor.commit();
	}

	//根据输入的章节id，找到相应章节的标题

	public void locateChapter(int chapterid){
		// Linear scan of the loaded chapters; if the id is not among them, chapterIndex and
		// chapterName keep their old values.
		for (int i=0;i<chapterEntities.size();i++) {
			BookChaptersEntity bookChaptersEntity = (BookChaptersEntity) chapterEntities.get(i);
			if(chapterid==bookChaptersEntity.chapterid){
				chapterIndex = i ;
				chapterName = bookChaptersEntity.chaptername ;
				return ;
			}
		}
	}

	public boolean openPreviousChapter() {
		boolean hasLoaded = false;
		// Set before the check, so the load of the previous chapter starts on its last page; at
		// index 0 it stays false.
		needRestoreOffset = chapterIndex > 0;
		pageView.redrawOnLoad = true;

		if (chapterIndex > 0){
			Message msg = uiHandler.obtainMessage(102);
			msg.sendToTarget();
			// From chapterIndex 3 this loads entry 2 and leaves chapterIndex at 2.
			BookChaptersEntity e = (BookChaptersEntity) chapterEntities.get(chapterIndex-1);

			chapterId = (int) e.chapterid;
			chapterName = e.chaptername;
			msg = loadHandler.obtainMessage(1,e);
			msg.arg1 = 1;
			msg.arg2 = 5;
			loadHandler.sendMessage(msg);
			pageView.touchHandled = true;
			chapterIndex--;
			hasLoaded = true;
		}else{
			ToastUtil.makeText(activity,getString(R.string.no_more_pre_chapter), R.drawable.toast_conn_fail, Toast.LENGTH_SHORT).show();
		}
		return hasLoaded;

	}

	/**
	 * Moves to chapterIndex+1 while it is below chapterCount. When that entry is already loaded it
	 * is queued for the worker; otherwise the next block of 30 is fetched from chapterListPage.
	 * With chapterCount 100, chapterListPage 30 and chapterIndex 29, index 30 is past the loaded
	 * ones, so fetchChapterPage(30, 30, true) runs and chapterIndex becomes 30.
	 */
	public boolean openNextChapter() {
		boolean hasLoaded = false;
		pageView.redrawOnLoad = true;
		if (chapterIndex + 1 < chapterCount) {
			Message msg = uiHandler.obtainMessage(102);
			msg.sendToTarget();
			if (chapterIndex + 1 <= chapterListPage - 1 && chapterIndex + 1 <= chapterEntities.size() - 1) {
				BookChaptersEntity e = (BookChaptersEntity) chapterEntities.get(chapterIndex+1);
				chapterId = (int) e.chapterid;
				chapterName = e.chaptername;
				msg = loadHandler.obtainMessage(1,e);
				msg.arg1 = 1;
				msg.arg2 = 5;
				loadHandler.sendMessage(msg);
			}else{
				activity.fetchChapterPage(chapterListPage, 30, true);
			}

			pageView.touchHandled = true;
			// The index moves forward even when only a fetch was started, so it already names the
			// chapter the fetch will open.
			chapterIndex++;
			hasLoaded = true;

		}else{
			ToastUtil.makeText(activity,getString(R.string.no_more_next_chapter), R.drawable.toast_conn_fail, Toast.LENGTH_SHORT).show();
		}

		return hasLoaded;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Jumps to the dragged offset: nextPageOffset is set to it and nextPage lays out the page from
	 * there. Drawing both canvases shows it without a flip.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		switch (seekBar.getId()) {
		case R.id.barProgress:
			int progress = 0;

			try {
				pageView.redrawOnLoad = true;
				progress = seekBar.getProgress();
				textRenderer.nextPageOffset = progress;
				textRenderer.nextPage();
				updatePercentView();
				textRenderer.draw(backCanvas);
				textRenderer.draw(frontCanvas);
				pageView.setBitmaps(frontBitmap, backBitmap);
			} catch (IOException e) {
				Log.d("ReadBook", e.getMessage());
			}

			break;

		default:
			break;
		}

	}

	/**
	 * The tab whose list is shown gets tab_btn1, the other tab_btn2; the empty-bookmark prompt is
	 * always hidden here.
	 */
	public void showChapterTab() {
		findViewById(R.id.bookMarkTabBtn).setBackgroundResource(R.drawable.tab_btn2);
		findViewById(R.id.bookContentsBtn).setBackgroundResource(R.drawable.tab_btn1);
		findViewById(R.id.bookmarkList).setVisibility(View.INVISIBLE);
		findViewById(R.id.chapterList).setVisibility(View.VISIBLE);
		findViewById(R.id.emptyBookmarkPrompt).setVisibility(View.INVISIBLE);
	}

	public void showBookmarkTab() {
		findViewById(R.id.bookContentsBtn).setBackgroundResource(R.drawable.tab_btn2);
		findViewById(R.id.bookMarkTabBtn).setBackgroundResource(R.drawable.tab_btn1);
		findViewById(R.id.chapterList).setVisibility(View.INVISIBLE);
		findViewById(R.id.bookmarkList).setVisibility(View.VISIBLE);
		// The prompt shows when the bookmark list has not been built yet or holds no items.
		if (bookmarkAdapter != null && bookmarkAdapter.getCount() >= 1)
		findViewById(R.id.emptyBookmarkPrompt).setVisibility(View.INVISIBLE);
		else findViewById(R.id.emptyBookmarkPrompt).setVisibility(View.VISIBLE);
	}

	/**
	 * bookmarkAdapter must exist; goToPage(0) calls this only after creating it. Bookmarks come
	 * newest first by their time text.
	 */
	public void loadBookmarks(){
		EntityDao bookMarkDao = new EntityDao(activity,BookMarkEntity.class);
		ArrayList<BookMarkEntity> bookMarks = (ArrayList<BookMarkEntity>) bookMarkDao.query("bid="+bookId, 0, "time desc");
		bookmarkAdapter.addItems(bookMarks, false);
	}

	/**
	 * initViews runs on every resume and sets bookId, which the row query and ReadBookLoader
	 * thread below need. Without a bid extra no book is loaded.
	 */
	@Override
	public void onResume() {
		super.onResume();
		initViews();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
		registerReceiver(batteryReceiver, intentFilter);
		if (bookId>0) {
			EntityDao bookDao = new EntityDao(BookStownEntity.class);
			ArrayList<BookStownEntity> bookStownEntities = bookDao.query("bid="+bookId,1,"");
			bookEntity = (bookStownEntities==null||bookStownEntities.size()<=0)?null:bookStownEntities.get(0);
			uiHandler.obtainMessage(102).sendToTarget();
			new Thread(new ReadBookLoader(this)).start();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results whose action is "success" are handled. 101 is the request code used for
		// PostComment, and on it the comments page reopens and reloads from the newest comment.
		if (data != null && data.getAction().equals("success")) {
			switch (requestCode) {
			case 101:
				scrollLayout.setEnabledScreen(false);
				scrollLayout.scrollToRightPage();
				commentFooter.showLoading();
				// Clearing the adapter makes goToPage(2) build a new list and load from comment
				// page 0.
				commentAdapter = null;
				commentPageIndex = 0;
				goToPage(2);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes through the shelf prompt instead of finishing straight away; dispatchKeyEvent
		// handles back first while the tools or a side page are open.
		promptAddToShelf();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens the bookmarked chapter at the saved page start, then closes the menu.
		case R.id.menuOpen: {
			ItemMenu menu = ItemMenu.create(this);
			int position = menu.position;
			BookMarkEntity bookMarkEntity = (BookMarkEntity) ((BookMarkAdapter) ((ListView) findViewById(R.id.bookmarkList)).getAdapter()).getItem(position);
			openChapter(bookMarkEntity.chapterId, bookMarkEntity.readerChapterBuffBegin);
			menu.cancel();
			break;
		}
		case R.id.menuDelete: {
			ItemMenu menu = ItemMenu.create(this);
			int position = menu.position;
			BookMarkAdapter adapter = (BookMarkAdapter) ((ListView) findViewById(R.id.bookmarkList)).getAdapter();
			BookMarkEntity bookMarkEntity = (BookMarkEntity) adapter.getItem(position);
			// The row is deleted from the table before the item is removed from the list.
			new EntityDao(BookMarkEntity.class).delete("id=" + bookMarkEntity.id);
			adapter.removeItem(position);
			menu.cancel();
			break;
		}
		case R.id.btnPostComment: {
			// A network check and a logged-in user are needed before PostComment opens; request
			// code 101 is the one onActivityResult handles.
			if (!NetworkUtil.isNetworkAvailable()) {
				Toast("网络错误");
				break;
			}
			if (activity.currentUser == null) {
				dialogLogin(new CurrentUserListener(this));
				break;
			}
			Intent intent = new Intent(activity, PostComment.class);
			intent.putExtra("bid", bookId);
			intent.putExtra("from", "ReadBook");
			activity.startActivityForResult(intent, 101);
			break;
		}
		case R.id.viewGuide:
			v.setVisibility(View.GONE);
			ReaderSetting readerSetting = ReaderSetting.getInstance() ;
			// Storing the flag keeps initViews from showing the guide again, and clearing
			// showGuide lets hideTools work.
			getSharedPreferences(readerSetting.READERSETTING,readerSetting.READERSETTING_MODE).edit().putBoolean(readerSetting.ISFIRSTREADER, false).commit();
			showGuide = false ;
			break;
		case R.id.imgBtnBack:
			finish();
			break;
		case R.id.prePageBtn:
			scrollLayout.scrollToCenterPage();
			break;
		// The first tap opens the panel and saves a bookmark for the page on screen, named after
		// its first line; when that line is empty the panel opens but nothing is saved. A second
		// tap closes the panel.
		case R.id.btnBookmark:
			if (bookmarkEditPanel.getVisibility() == View.INVISIBLE) {
				bookmarkEditPanel.setVisibility(View.VISIBLE);
				String name = textRenderer.getFirstLine();
				if (name==null||"".equals(name)) break;
				String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, Locale.CHINA)
						.format(new Date());
				((TextView) findViewById(R.id.time_text)).setText(time);
				((TextView) findViewById(R.id.bookmark_name)).setText(name);
				BookMarkEntity bookMarkEntity = new BookMarkEntity();
				bookMarkEntity.bid = bookEntity.bid;
				bookMarkEntity.chapterId = chapterId;
				// The bookmark keeps the page's start and end offsets; opening it uses the start.
				bookMarkEntity.readerChapterBuffBegin = textRenderer.pageOffset;
				bookMarkEntity.readerChapterBuffEnd = textRenderer.nextPageOffset;
				bookMarkEntity.bookMarkName = name ;
				bookMarkEntity.chapterName = chapterName;
				bookMarkEntity.time = time ;
				new EntityDao(BookMarkEntity.class).insert(bookMarkEntity);
				// Without the adapter the bookmark is only in the table, and loadBookmarks picks
				// it up when the list is built.
				if (bookmarkAdapter != null) {
					findViewById(R.id.emptyBookmarkPrompt).setVisibility(View.GONE);

					bookmarkAdapter.addItem(bookMarkEntity,true);
				}
			} else
				bookmarkEditPanel.setVisibility(View.INVISIBLE);
			break;
		case R.id.btnLightmode:
			hideAllPanels();
			ReaderSetting lastsetting = ReaderSetting.getInstance() ;
			SharedPreferences sharedPreferences = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE);
			// Reads the stored mode and applies the opposite, which applyReadingMode then stores.
			boolean isNight = sharedPreferences.getBoolean(lastsetting.READERMODE, false);
			applyReadingMode(!isNight);
			refreshPage();
			break;
		case R.id.btnComments:
			scrollLayout.scrollToRightPage();
			break;
		case R.id.btnNext:
			// Flips are turned off before a chapter jump from the buttons.
			activity.pageView.flipEnabled = false;
			activity.openNextChapter();
			break;
		case R.id.btnPrev:
			activity.pageView.flipEnabled = false;
			activity.openPreviousChapter();
			break;
		case R.id.btnJump:
			scrollLayout.scrollToLeftPage();
			showBookmarkTab();
			break;
		case R.id.imgBtnAdd2Booksheet:
		case R.id.btnChapter:
			showChapterTab();
			scrollLayout.scrollToLeftPage();
			break;
		case R.id.bookContentsBtn:
			Log.d("ReadBook", "onCheckedChanged->chapter");
			showChapterTab();
			break;
		case R.id.bookMarkTabBtn:
			Log.d("ReadBook", "onCheckedChanged->bookmark");
			showBookmarkTab();
			break;
		// The progress and theme panels exclude each other: opening one hides the other. Opening
		// this one moves the bar and its text to the current nextPageOffset.
		case R.id.btnReaderSetting:
			settingsPanel.setVisibility(View.INVISIBLE);
			findViewById(R.id.lineHeight).setVisibility(View.INVISIBLE);
			View addView = findViewById(R.id.btnAdd);
			View viewBackground = findViewById(R.id.viewBackground);
			if (progressPanel.getVisibility() == View.INVISIBLE) {
				addView.setVisibility(View.VISIBLE);
				viewBackground.setVisibility(View.VISIBLE);
				progressPanel.setVisibility(View.VISIBLE);
				int progress = this.textRenderer.nextPageOffset;
				setProgressValue(progress);
				updateProgressText(progress);
			} else {
				addView.setVisibility(View.INVISIBLE);
				viewBackground.setVisibility(View.INVISIBLE);
				progressPanel.setVisibility(View.INVISIBLE);
			}
			break;
		case R.id.btnReaderTheme:
			progressPanel.setVisibility(View.INVISIBLE);
			findViewById(R.id.btnAdd).setVisibility(View.INVISIBLE);
			findViewById(R.id.viewBackground).setVisibility(View.INVISIBLE);
			ImageView viewLightmode = (ImageView) findViewById(R.id.lineHeight);
			if (settingsPanel.getVisibility() == View.INVISIBLE) {
				viewLightmode.setVisibility(View.VISIBLE);
				settingsPanel.setVisibility(View.VISIBLE);
			} else {
				viewLightmode.setVisibility(View.INVISIBLE);
				settingsPanel.setVisibility(View.INVISIBLE);
			}
			break;
		case R.id.btnDown: {
			Intent intent = new Intent(this,DownActivity.class);
			Bundle bundle = new Bundle();
			// The whole book row goes to DownActivity under "bookinfo".
			bundle.putSerializable("bookinfo",bookEntity);
			intent.putExtras(bundle);
			activity.startActivity(intent);
			break;
		}
		case R.id.btnRetry:
			// Both footers hold a button with the btnRetry id, so the view instance decides which
			// list reloads.
			if (v == commentFooter.findViewById(R.id.btnRetry)) {
				commentFooter.showLoading();
				activity.loadComments(commentPageIndex);
				break;
			}
			if (v == chapterFooter.findViewById(R.id.btnRetry)) {
				chapterFooter.showLoading();
				activity.fetchChapterPage(chapterListPage,30, false);
			}
			break;
		case R.id.btnA_:
            // The new size is read back from the renderer, stored under FONTSIZE and drawn by
            // refreshPage.
            textRenderer.decreaseFontSize();
			int fontSize = textRenderer.getFontSize();
			lastsetting = ReaderSetting.getInstance() ;
            sharedPreferences = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE);
            sharedPreferences.edit().remove(lastsetting.FONTSIZE).putInt(lastsetting.FONTSIZE, fontSize).commit();
            refreshPage();
			break;
		case R.id.btnA:
			textRenderer.increaseFontSize();
            fontSize = textRenderer.getFontSize();
            lastsetting = ReaderSetting.getInstance() ;
            sharedPreferences = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE);
            sharedPreferences.edit().remove(lastsetting.FONTSIZE).putInt(lastsetting.FONTSIZE, fontSize).commit();
            refreshPage();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPause() {
		// Saves the chapter and page range so openChapterAt can resume there, then gives the
		// system back its screen-off timeout.
		if (bookEntity != null) {
			EntityDao dao = new EntityDao(activity,BookStownEntity.class);
			bookEntity.readerChapterBuffBegin = textRenderer.pageOffset;
			bookEntity.readerChapterBuffEnd = textRenderer.nextPageOffset;
			bookEntity.chapterId = chapterId;
			bookEntity.readerTime = System.currentTimeMillis() + "";
			dao.save(bookEntity);
		}
		Settings.System.putInt(getContentResolver(),
				Settings.System.SCREEN_OFF_TIMEOUT,
				savedScreenTimeout);
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		// Stops the battery updates and the worker looper before the bitmaps are recycled.
		activity.unregisterReceiver(batteryReceiver);
		readerWorker.quit();
		pageView = null;
		if (frontBitmap != null) {
			frontBitmap.recycle();
			frontBitmap = null;
		}
		if (backBitmap != null) {
			backBitmap.recycle();
			backBitmap = null;
		}
		// The pending clock task is removed after the bitmaps are recycled and before the base
		// class finishes.
		System.gc();
		// Removes the pending clock task so it cannot run after destroy.
		cancelClockTask();
		super.onDestroy();
	}

	public void cancelClockTask() {
		if (uiHandler != null) uiHandler.removeCallbacks(clockTask);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int position,
			long id) {
		Log.d("ReadBook", "onItemClick");
		switch (parent.getId()) {
		// A tap on a bookmark opens its chapter at the saved start offset.
		case R.id.bookmarkList:
			BookMarkEntity bookMarkEntity = (BookMarkEntity) ((BookMarkAdapter) parent.getAdapter()).getItem(position);
			openChapter(bookMarkEntity.chapterId,bookMarkEntity.readerChapterBuffBegin);
			break;
		// Picking a theme also switches to day mode and stores that, since night mode would hide
		// the theme's colours.
		case R.id.gallery:
			ImageView imgReaderMode = (ImageView) findViewById(R.id.imgReaderMode);
			TextView textReaderMode = (TextView) findViewById(R.id.textReaderMode);
			imgReaderMode.setBackgroundResource(R.drawable.mode_night);
			textReaderMode.setText(R.string.readMode_night);
			ReaderSetting lastsetting = ReaderSetting.getInstance() ;
			SharedPreferences sharedPreferences = getSharedPreferences(lastsetting.READERSETTING,lastsetting.READERSETTING_MODE);
			sharedPreferences.edit().remove(lastsetting.READERMODE).putBoolean(lastsetting.READERMODE, false).commit();
			GalleryImageAdapter adapter = (GalleryImageAdapter) parent.getAdapter() ;
            // The adapter's selectedPosition is updated and the list refreshed before the theme is
            // drawn.
            adapter.selectedPosition = position ;
            adapter.notifyDataSetChanged();
			applyTheme(position);
			refreshPage();
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		switch (parent.getId()) {
		case R.id.bookmarkList:
			// The position is kept on the menu for the menuOpen and menuDelete clicks. Returning
			// true consumes the long click, so no item click follows.
			ItemMenu menu = ItemMenu.create(this);
			menu.show();
			menu.setOnClickListener(this);
			menu.position = position;
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// On back key release: close the tool panel first, then return from a side page to the
		// page view; only after both are closed does the default back handling run.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_UP){
			if (toolPanel.getVisibility() == View.VISIBLE) {
				toolPanel.setVisibility(View.INVISIBLE);
				scrollLayout.setEnabledScreen(false);
				return true;
			}else if (!scrollLayout.isOnCenterPage()) {
				scrollLayout.scrollToCenterPage();
				scrollLayout.setEnabledScreen(false);
				return true;
			}

		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		String title = null;
		switch (id) {
		// Dialog id 1 is a loading dialog; any other id gives null.
		case 1:
			title = getResources().getString(R.string.loading);
			ProgressDialog progress = new ProgressDialog(this);
			progress.setMessage(title);
			dialog = progress;
			break;
		default:
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu key toggles the tool panel, and false means no options menu is shown.
		toggleTools();
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full-screen is set before the layout is loaded; the views themselves are wired in
		// initViews, which onResume runs.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.book_content);
		needRestoreOffset = false;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	public ArrayList<BookChaptersEntity> queryChapters(int bookChaptersid){
		// At most one local chapter row for this book and chapter id; openChapter uses it to check
		// that the chapter exists.
		return new EntityDao(BookChaptersEntity.class).query("bid="+bookId+" and "+" chapterid="+bookChaptersid, 1, "chapterid asc");
	}

	public void loadComments(int pageIndex) {
		// Ten comments a page; the results go to ReadBookCommentCallback.
		IndexService.getInstance().getCommentList(bookId, 10, pageIndex, new ReadBookCommentCallback(this));
	}
}
