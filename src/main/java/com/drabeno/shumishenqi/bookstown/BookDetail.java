/*
 * Shows one book's details, comments, related books and shelf controls. onCreate reads the book
 * from the "bookDetail" intent extra and calls loadContent. When online, initViews binds the views
 * and starts three asynchronous requests: book detail, comments and related books. Each result
 * comes back to a callback object that holds this activity. Whether the book is on the shelf is
 * read from the local database, and that decides which buttons show. The add-to-shelf action goes
 * through onActionClick: it either opens a buy dialog or calls addToShelf, which updates the local
 * row and tells the server.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobads.AdSize;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AppActivity;
import com.baidu.mobads.AppActivity.LandingPageTheme;
import com.drabeno.basic.DrabenoActivity;
import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.util.DisplayUtils;
import com.drabeno.util.NetworkUtil;
import com.drabeno.util.StringUtils;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.IndexService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookStownAdapter;
import com.drabeno.shumishenqi.adapter.CommentAdapter;
import com.drabeno.shumishenqi.adapter.SortType;
import com.drabeno.widget.BuyChapterDialog;
import com.drabeno.widget.ListViewNoScroll;
import com.drabeno.widget.RemoteImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BookDetail extends DrabenoActivity {
	/**
	 * Alias for this. Used as the Context and the target in calls made from this class.
	 */
	BookDetail activity = this;
	View loadingLayout;
	ImageView introToggleImage;
	LinearLayout adContainer;
	TextView sectionTitle;
	private ListViewNoScroll commentList;
	View noCommentView;
	View commentLoadingView;
	private Button allCommentsButton, postCommentButton;
	private ListViewNoScroll relatedList;
	UserEntity user = null;
	TextView countText;
	private TextView authorText, statusText, extraText,nameText,shelfCountText,cancelRateText,sizeText;
	TextView introText;
	/**
	 * 1 while the book is on the shelf, 0 otherwise. Only refreshShelfState sets it.
	 */
	int shelfState = 0;
	View bottomView;
	ScrollView scrollView;
	private TextView visitText;
	AdView adView;
	private RemoteImageView coverImage;
	private RelativeLayout addShelfLayout, readShelfLayout,addShelfBarLayout,readBarLayout;
	private RelativeLayout backLayout;

	/**
	 * Offline, shows the loading layout and wires its retry button to a listener holding this
	 * activity, so the whole load can be tried again. Online, hides that layout, opens the loading
	 * dialog and builds the views, which also fires the requests.
	 */
	final void loadContent() {
		if (!NetworkUtil.isConnected()) {
			loadingLayout.setVisibility(View.VISIBLE);
			Button retryButton = (Button) findViewById(R.id.retryButton);
			retryButton.setOnClickListener(new BookDetailRefreshClickListener(this));
			Toast("网络错误");
		} else {
			loadingLayout.setVisibility(View.GONE);
			DrabenoAlertDialog.loadDialog(activity);
			activity.initViews();
		}
	}

	/**
	 * Detail JSON for the book, stored by the detail callback. bindBookInfo does nothing while it
	 * is null, and addToShelf and onActionClick read fields from it.
	 */
	protected JSONObject bookJson;
	BookStownAdapter relatedAdapter;
	CommentAdapter commentAdapter;
	BookStownEntity book;

	/**
	 * Requests the detail for book.bid. The response is handled by BookDetailInfoCallback.
	 */
	private void loadBookDetail() {
		IndexService.getInstance().getBookDetail(book.bid,
				new BookDetailInfoCallback(this));
	}

	/**
	 * Looks up the stored row for this bid, newest bid first, limit 1. If it exists and isAdd is
	 * not 1, the row is overwritten with data from bookJson. ctime is set to now, isdown to 0 and
	 * isAdd to 1, and the row is saved. Any missing JSON key skips the save but not the server
	 * call.
	 */
	final void addToShelf() {
		EntityDao<BookStownEntity> dao = new EntityDao<BookStownEntity>(
				activity, BookStownEntity.class);
		ArrayList<BookStownEntity> books = dao.query("bid = " + book.bid, 1,
				"bid desc");
		// only a locally stored book that is not on the shelf yet gets added
		if (books != null && books.size() > 0 && books.get(0).isAdd != 1) {
			try {
				BookStownEntity bs = books.get(0);
				bs.bid = book.bid;
				bs.bookname = book.bookname;
				bs.typeid = book.typeid;
				bs.author = bookJson.getString("author");
				bs.fullflag = bookJson.getInt("fullflag");
				bs.allvisit = bookJson.getInt("allvisit");
				bs.chapters = bookJson.getInt("chapters");
				bs.pic=bookJson.getString("pic");
				bs.intro=bookJson.getString("intro");
				bs.size=bookJson.getLong("size");
				bs.ctime = System.currentTimeMillis();
				bs.isdown=0;
				bs.isAdd=1;
				dao.save(bs);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Flag 1 tells the server to add the book to the shelf. This call runs even when
			// parsing above failed and the local row was not saved.
			IndexService.getInstance().addShelfOrRemove(book.bid, 1,
					new BookDetailEmptyCallback(this));
		}
		// Runs in every case so the buttons always match what the database now says.
		refreshShelfState();
	}

	/**
	 * All view lookups must finish before the requests start and before refreshShelfState, since
	 * callbacks and shelf logic use these fields. Called only after loadContent finds a network,
	 * so book must already be set.
	 */
	public void initViews() {
		coverImage = (RemoteImageView) findViewById(R.id.bookImg);
		nameText = (TextView) findViewById(R.id.bookNameText);
		authorText = (TextView) findViewById(R.id.authorText);
		statusText = (TextView) findViewById(R.id.statusText);
		visitText = (TextView) findViewById(R.id.visitText);
		extraText = (TextView) findViewById(R.id.extraText);
		extraText.setVisibility(View.GONE);
		
		shelfCountText = (TextView) findViewById(R.id.shelfCountText);
		cancelRateText = (TextView) findViewById(R.id.cancelRateText);
		sizeText = (TextView) findViewById(R.id.sizeText);
		
		addShelfLayout = (RelativeLayout) findViewById(R.id.addShelfLayout);
		readShelfLayout = (RelativeLayout) findViewById(R.id.readShelfLayout);
		addShelfBarLayout=(RelativeLayout)findViewById(R.id.addShelfBarLayout);
		readBarLayout=(RelativeLayout)findViewById(R.id.readBarLayout);
		introText = (TextView) findViewById(R.id.introText);
		introToggleImage = (ImageView) findViewById(R.id.favoriteImage);
		sectionTitle = (TextView) findViewById(R.id.sectionTitle);
		commentList = (ListViewNoScroll) findViewById(R.id.chapterList);
		noCommentView = findViewById(R.id.emptyView);
		commentLoadingView = findViewById(R.id.load_progressBar);
		allCommentsButton = (Button) findViewById(R.id.readButton);
		allCommentsButton.setOnClickListener(new BookDetailCommentClickListener(this));
		postCommentButton = (Button) findViewById(R.id.shelfButton);
		postCommentButton.setOnClickListener(new BookDetailPostCommentClickListener(this));
		relatedList = (ListViewNoScroll) findViewById(R.id.qqlist);

		countText = (TextView) findViewById(R.id.countText);
		bottomView = findViewById(R.id.bottomView);

		// Detail, comments and related books are requested in parallel. Their callbacks may return
		// in any order.
		loadBookDetail();

		loadComments();

		loadRelatedBooks();

		refreshShelfState();
	}
	
	/**
	 * Banner width is the shorter screen side, and its height is 3/20 of that. For 1080×1920 that
	 * gives 1080 wide and 162 high, aligned to the container bottom.
	 */
	private void loadAd() {
		adContainer = (LinearLayout) activity.findViewById(R.id.adLayout);
		AppActivity.setLandingPageTheme(LandingPageTheme.DEFAULT);
		adView = new AdView(activity, AdSize.Banner, "YOUR_BANNER_AD_PLACE_ID");
		adView.setListener(new BookDetailAdListener(this));
		DisplayMetrics dm = DisplayUtils.getDisplayMetrics(activity);
		int minValue = Math.min(dm.widthPixels, dm.heightPixels);
		int h=minValue * 3/20;
		RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(minValue,h); 
		layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); 
		adContainer.addView(adView,layParams);
	}

	/**
	 * Shows either the read controls or the add/buy controls, never both. The listeners are
	 * attached again on each call, replacing earlier ones.
	 */
	public void refreshShelfState() {
		if (isOnShelf()) {
			shelfState = 1;
			readShelfLayout.setVisibility(View.VISIBLE);
			readBarLayout.setVisibility(View.VISIBLE);
			addShelfLayout.setVisibility(View.GONE);
			addShelfBarLayout.setVisibility(View.GONE);
			readBarLayout.setOnClickListener(new BookDetailReadClickListener(this));
		} else {
			shelfState = 0;
			readShelfLayout.setVisibility(View.GONE);
			readBarLayout.setVisibility(View.GONE);
			addShelfLayout.setVisibility(View.VISIBLE);
			addShelfBarLayout.setVisibility(View.VISIBLE);
			addShelfLayout.setOnClickListener(new BookDetailActionClickListener(this));
			addShelfBarLayout.setOnClickListener(new BookDetailBuyClickListener(this));
		}
	}

	/**
	 * Fills the header from bookJson. A missing key throws and skips the remaining setText calls
	 * in the try. The intro toggle and scroll reset below still run.
	 */
	public void bindBookInfo() {
		if (bookJson != null) {
			try {
				statusText.setText("状态："
						+ (bookJson.getInt("fullflag") == 1 ? "全本" : "连载中"));
				authorText.setText("作者：" + bookJson.getString("author"));
				nameText.setText(bookJson.getString("bookname"));
				coverImage.setImageUrl(bookJson.getString("pic"));
				visitText.setText("点击："+bookJson.getInt("allvisit")+"次");
				introText.setText(StringUtils.truncate(
						bookJson.getString("intro"), 60));
				int shelfCount=bookJson.getInt("addshelf_count");
				shelfCountText.setText(shelfCount+"");
				int removeCount=bookJson.getInt("cancel_addshelf_count");
				// Default used when shelfCount is 0, which also avoids dividing by zero.
				String cancelRate="0.00%";
				if(shelfCount>0){
					// Value is removeCount / shelfCount, and the % pattern multiplies by 100: 200
					// added and 50 removed gives 50 / 200 = "25.00%".
					cancelRate=new DecimalFormat("0.00%").format((double)removeCount/shelfCount);
				}
				cancelRateText.setText(cancelRate);
				sizeText.setText(bookJson.getString("size"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Tag "1" is the starting state that IntroToggleListener reads from the image.
			introToggleImage.setTag("1");
			introToggleImage.setOnClickListener(new IntroToggleListener(this));

			scrollView = (ScrollView) findViewById(R.id.scrollView);
			// Jumps back to the top after the content has been filled in.
			scrollView.smoothScrollTo(0, 0);
		}
	}

	/**
	 * Installs a fresh adapter, then asks for 3 comments from page 0 as a preview.
	 */
	public void loadComments() {
		commentAdapter = new CommentAdapter(activity);
		commentList.setAdapter(commentAdapter);
		IndexService.getInstance().getCommentList(book.bid, 3, 0,
				new CommentListCallback(this));
	}

	/**
	 * Asks for page 0 of books sorted by lastupdate descending, filtered by this book's typeid
	 * passed as a string.
	 */
	public void loadRelatedBooks() {
		relatedAdapter = new BookStownAdapter(activity, SortType.Lastupdate);
		relatedList.setAdapter(relatedAdapter);
		IndexService.getInstance().getBookListSorted(0, "lastupdate", "desc",
				0, book.typeid + "", new BookDetailLikeCallback(this));
	}

	/**
	 * True only if a local row has this bid with isAdd = 1. A null or empty query result counts as
	 * not on the shelf.
	 */
	public boolean isOnShelf() {
		ArrayList<BookStownEntity> books = new EntityDao<BookStownEntity>(
				activity, BookStownEntity.class).query("bid = " + book.bid
				+ " and isAdd = 1", 1, "bid desc");
		return books != null && books.size() > 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity.user = DrabenoService.getInstance().loadUser(activity);
		// The layout must be set before any findViewById below.
		activity.setContentView(R.layout.book_detail);
		backLayout = (RelativeLayout) findViewById(R.id.backLayout);
		backLayout.setOnClickListener(new BookDetailCloseListener(this));
		((TextView) findViewById(R.id.titleLabel)).setText("图书详情");
		loadingLayout = activity.findViewById(R.id.loadingLayout);
		scrollView = (ScrollView) activity.findViewById(R.id.scrollView);
		// Stays hidden while the content loads.
		scrollView.setVisibility(View.GONE);
		// book has to be set before loadContent, because initViews and every request use book.bid.
		book = (BookStownEntity) getIntent().getSerializableExtra("bookDetail");
		loadContent();
		loadAd();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the user each time the screen returns, for example after login or buying on
		// another screen.
		activity.user = DrabenoService.getInstance().loadUser(activity);
		if (readShelfLayout == null)
			return; // offline start: initViews has not run, the retry builds the views
		refreshShelfState();
	}

	/**
	 * 检测是否已经购买此章节
	 */
	public void onActionClick() {
		// isbuy changes only after both "isbuy" and "coin" parse. If "isbuy" is 1 but "coin" is
		// missing, isbuy stays 0, coin becomes 0 and the buy dialog opens.
		int isbuy = 0;
		int coin;
		try {
			int bought = bookJson.getInt("isbuy");
			coin=bookJson.getInt("coin");
			isbuy = bought;
		} catch (JSONException e) {
			e.printStackTrace();
			coin = 0;
		}
		// Not bought: shows the buy dialog with the coin price and bid, and its result goes to
		// BookDetailBuyResultCallback. Bought: adds straight to the shelf.
		if (isbuy == 0) {
			new BuyChapterDialog(activity,coin,book.bid,
					new BookDetailBuyResultCallback(this));
		} else {
			addToShelf();
		}
	}
}
