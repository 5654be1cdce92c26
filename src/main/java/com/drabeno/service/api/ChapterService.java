/*
 * Gives the reader chapter access through a lazily created singleton. When asked, getChapterList
 * serves a page from the local database if that page is complete. Otherwise it requests
 * Index/getChapterList, whose handler stores new chapters so later local reads can succeed.
 * getChapterContent always goes to the network. Both methods report an offline device through the
 * callback instead of sending a request.
 */
package com.drabeno.service.api;

import android.util.Log;

import com.drabeno.callback.ChapterCallback;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.entity.PageList;
import com.drabeno.http.ApiClient;
import com.drabeno.service.db.EntityDao;
import com.drabeno.util.NetworkUtil;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class ChapterService {
	static ChapterService instance = null;

	public static ChapterService getInstance() {
		if (instance == null) {
			instance = new ChapterService();
		}
		return instance;
	}

	private void requestChapterList(int bid, int num, int start, ListCallback callback) {
		RequestParams params = new RequestParams();
		params.put("bid", String.valueOf(bid));
		params.put("num", String.valueOf(num));
		params.put("start", String.valueOf(start));
		if (NetworkUtil.isConnected()) {
			ApiClient.get("Index/getChapterList", false, params, new ChapterListHandler(
					this, callback, bid));
		} else {
			if (null != callback) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}
	
	
	
	/**
	 * Reads chapters of bid in ascending chapterid order, passing start and num unchanged to
	 * findPage.
	 */
	public ArrayList<BookChaptersEntity> loadChapters(int bid, int num, int start){
		EntityDao<BookChaptersEntity> chapterDao=new EntityDao<BookChaptersEntity>(BookChaptersEntity.class);
		ArrayList<BookChaptersEntity> list = chapterDao.findPage(
				"bid = " + bid, start, num, "chapterid asc");
		chapterDao.close();
		return list;
	} 

	/**
	 * 获取章节数据
	 * @param bid 书籍id
	 * @param num 总数
	 * @param start 起始页
	 * @param isLocal 是否本地查询
	 * @param callback 查询访问回调
	 */
	public void getChapterList(int bid, int num, int start, boolean isLocal, final ListCallback callback) {
		
		if (isLocal) {
			
			ArrayList<BookChaptersEntity> list = loadChapters(
					bid, num, start);
			// A partial page counts as a miss. For example, with num 20 and only 12 stored rows,
			// the whole page is requested from the server again, not just the missing 8.
			if (null == list || list.size() <= 0||num!=list.size()) {
				requestChapterList(bid, num, start, callback);
			} else {
				PageList pagelist = new PageList();
				pagelist.addAll(list);
				// A local hit calls back at once on the caller's thread, while a miss answers
				// later from the HTTP handler.
				callback.onListLoaded(pagelist);
			}
		} else {
			requestChapterList(bid, num, start, callback);
		}
	}

	/**
	 * 获取章节内容
	 * @param bid 书籍id
	 * @param chapterId 章节id
	 * @param isLocal 是否本地查询
	 * @param callback 本回调
	 */
	public void getChapterContent(int bid, final long chapterId, boolean isLocal,
			final ChapterCallback callback) {
		RequestParams params = new RequestParams();
		params.put("bid", String.valueOf(bid));
		params.put("chapterid", String.valueOf(chapterId));
		Log.v("加载章节内容", "Index/getContent"+bid+"="+chapterId );
		
		if (NetworkUtil.isConnected()) {
			// isLocal is passed on as cacheContent. It decides whether the fetched text is stored,
			// not whether the network is skipped.
			ApiClient.get("Index/getContent", false, params, new ChapterContentHandler(this, callback, bid, isLocal, chapterId));
		} else {
			if (null != callback) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}

	}

}
