/*
 * Entry point for catalogue, comment, shelf and purchase requests, held in a lazily created
 * singleton. Each method puts its arguments into RequestParams as strings and checks
 * NetworkUtil.isConnected. It then sends one ApiClient call with a handler that turns the JSON
 * reply into callback calls. When offline, it reports a network error to the callback, if one was
 * given, and sends nothing. The book list variants all go through fetchBookList, which fixes the
 * endpoint and fills in defaults.
 */
package com.drabeno.service.api;

import com.drabeno.callback.BookCallback;
import com.drabeno.callback.ListCallback;
import com.drabeno.callback.MessageCallback;
import com.drabeno.http.ApiClient;
import com.drabeno.util.NetworkUtil;
import com.loopj.android.http.RequestParams;

public class IndexService {
   static IndexService instance = null;
   public static  IndexService getInstance() {
      if (instance == null) {
         instance = new IndexService();
      }
      return instance;
   }
   
   /**
    * Pages one book's comments by num and start, and CommentListHandler parses the reply.
    */
   public void getCommentList(int bid, int num,int start ,final ListCallback callback) {
      RequestParams params = new RequestParams();
      params.put("bid", String.valueOf(bid));
      params.put("num", String.valueOf(num));
      params.put("start", String.valueOf(start));
      if (NetworkUtil.isConnected()) {
        ApiClient.get("Index/getCommentList", false, params, new CommentListHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
   }
   
   /**
    * Uses ApiClient.post, like addComment; the read calls use ApiClient.get.
    */
   public void addShelfOrRemove(int bid,int type, final MessageCallback callback) {
      RequestParams params = new RequestParams();
      params.put("bid", String.valueOf(bid));
      params.put("type", String.valueOf(type));
      if (NetworkUtil.isConnected()) {
         // The second argument is true here, as for buyBook, getBookDetail and addComment. The
         // list reads pass false.
         ApiClient.post("Index/addShelfOrRemove", true, params, new ShelfHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
    }
   
   /**
    * Sends bid and coin as given. On success, BuyBookHandler hands the raw JSON object back.
    */
   public void buyBook(int bid, int coin, final BookCallback callback) {
      RequestParams params = new RequestParams();
      params.put("bid", String.valueOf(bid));
      params.put("coin", String.valueOf(coin));
      if (NetworkUtil.isConnected()) {
        ApiClient.get("Index/buyBook", true, params, new BuyBookHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
    }
    
   
   /**
    * The page size is fixed at 20, and only start varies.
    */
   public void getSearchWords(final int start, final ListCallback callback) {
      RequestParams params = new RequestParams();
      params.put("start", String.valueOf(start));
      params.put("num", "20");
      if (NetworkUtil.isConnected()) {
        ApiClient.get("Index/getSearchWords", false, params, new KeywordHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
    }
   
   
  
   
   public void getBookDetail(int bid, final BookCallback callback) {
      RequestParams params = new RequestParams();
      params.put("bid", String.valueOf(bid));

      if (NetworkUtil.isConnected()) {
        ApiClient.get("Index/getBookDetail", true, params, new BookDetailHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
    }
   
   
   
   
   /**
    * Uses these defaults: order desc, type all, no keyword and 10 per page. For example,
    * getBookList(1, by, 0, cb) sends num=10, top=1, order=desc, type=all, start=0 and an empty
    * keyword.
    */
   public  void getBookList(int top, String by,
         int start, ListCallback callback) {
      fetchBookList(top, by, "desc", start, "all", "", 10, callback);
   }
    
   
   
   /**
    * Same as getBookList, but the caller chooses the type.
    */
   public void getBookListByType(int top, String by, int start,
         String booktype, ListCallback callback) {
      fetchBookList(top, by, "desc", start, booktype, "", 10,
            callback);
   }
   
  
   
   /**
    * Adds a caller-chosen type and keyword. Order stays desc and the page size stays 10.
    */
   public void getBookListByKeyword(int top, String by, int start,
         String booktype, String keyword, ListCallback callback) {
      fetchBookList(top, by, "desc", start, booktype, keyword, 10,
            callback);
   }
   
  
   
   /**
    * The only variant that lets the caller pick the order, and it asks for 5 books instead of 10.
    */
   public void getBookListSorted(int top, String by, String order,
         int start, String booktype, ListCallback callback) {
      fetchBookList(top, by, order, start, booktype, "", 5, callback);
   }
   
   
   public void fetchBookList(int top, String by, String order,
         int start, String booktype, String keyword,int num, ListCallback callback) {
      RequestParams params = new RequestParams();
      params.put("num", String.valueOf(num));
      params.put("top", String.valueOf(top));
      // String.valueOf turns a null by, order, type or keyword into the text "null" rather than
      // leaving the parameter out.
      params.put("by", String.valueOf(by));
      params.put("order", String.valueOf(order));
      params.put("type", String.valueOf(booktype));
      params.put("start", String.valueOf(start));
      params.put("keyword", String.valueOf(keyword));

      if (NetworkUtil.isConnected()) {
        // Every variant shares BookStownListHandler, which also stores unseen books locally.
        ApiClient.get("Index/getBookList", false, params, new BookStownListHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
    }
   
   
   
  
   public void getSlideList(final ListCallback callback) {
      RequestParams params = new RequestParams();
      // Always sends num=3, so the slide count cannot be chosen by the caller.
      params.put("num", "3");
      if (NetworkUtil.isConnected()) {
        ApiClient.get("Index/getSlideList", false, params, new SlideListHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
    }
   
  
   
   public void addComment(String content,int bid, final MessageCallback callback) {
      RequestParams params = new RequestParams();
      params.put("bid", String.valueOf(bid));
      params.put("content",String.valueOf(content));
      if (NetworkUtil.isConnected()) {
         // Posts the comment text with the book id, and StatusHandler turns the reply into
         // callback calls.
         ApiClient.post("Index/addComment", true, params, new StatusHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
    }
   
   
   

   public void getTypeList(final ListCallback callback) {
      RequestParams params = new RequestParams();
      // Sends showBookNum=3 as the only parameter, and BookSortHandler parses the reply.
      params.put("showBookNum", "3");
      if (NetworkUtil.isConnected()) {
         ApiClient.get("Index/getTypeList", false, params, new BookSortHandler(this, callback));
      } else {
         if (null != callback) {
            callback.OnAsynRequestFail("-1", "网络错误");
         }
      }
   }
   

   
   
}
