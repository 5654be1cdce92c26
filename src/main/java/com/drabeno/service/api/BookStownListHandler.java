/*
 * Handles the book list reply. It decodes the body as UTF-8 JSON. On state 1 it turns each
 * bookList entry into a BookStownEntity, returns them in a PageList and saves any book whose bid
 * is not stored locally yet. Any other state forwards the server msg. A thrown parse or database
 * error, or a transport failure, sends a fixed failure message. Every failure uses code "-1".
 */
package com.drabeno.service.api;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.PageList;
import com.drabeno.http.JsonResponse;
import com.drabeno.service.db.EntityDao;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class BookStownListHandler extends AsyncHttpResponseHandler {

   final IndexService owner;
   private final ListCallback callback;

   BookStownListHandler(IndexService owner, ListCallback callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onStart() {
	   Log.v("nihao", "111111111");
   }

   @Override
   public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
      try {
         // A decoding error is only printed, so neither callback method runs in that case.
         handleResponse(new String(responseBody, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
         Throwable error) {
      handleFailure(error);
   }

   public void handleResponse(String response) {
      try {

         JSONObject ret = new JsonResponse(response).getJsonObject();
         // Any state other than 1 counts as a refusal, and its msg text goes to the callback.
         if (ret.getInt("state") != 1) {
            if (this.callback != null)
               this.callback.OnAsynRequestFail("-1",
                     ret.getString("msg"));
         } else {
        	PageList list = new PageList();
            // A missing or null bookList still reaches onListLoaded, as an empty list rather than
            // a failure.
            if (ret.has("bookList") && !ret.isNull("bookList")) {
               JSONArray jsBookStowns = ret.getJSONArray("bookList");

               for (int i = 0; i < jsBookStowns.length(); i++) {

                  BookStownEntity item = new BookStownEntity();
                  JSONObject jsitem = jsBookStowns.getJSONObject(i);

                  // getInt and getString throw on a missing or mistyped key. That aborts the whole
                  // loop and reaches the failure message below, so items already collected are
                  // never delivered.
                  item.bid = jsitem.getInt("bid");
                  item.author = jsitem.getString("author");
                  item.bookname = jsitem.getString("bookname");
                  item.chapters = jsitem.getInt("chapters");
                  item.fullflag = jsitem.getInt("fullflag");
                  item.lastchapter = jsitem.getString("lastchapter");
                  item.pic = jsitem.getString("pic");
                  item.lastupdate = jsitem.getInt("lastupdate");
                  item.typeid = jsitem.getInt("typeid");
                  list.add(item);
                  // store the book locally only if it is not saved yet
                  EntityDao<BookStownEntity> bookDao = new EntityDao<BookStownEntity>(
                        BookStownEntity.class);
                  // Looks up an existing row by bid before inserting, so fetching the same page
                  // again does not add duplicate books.
                  ArrayList<BookStownEntity> items = bookDao.find("bid="
                        + item.bid, 1, "");
                  if (items == null || items.size() <= 0) {
                     bookDao.insert(item);
                  }

               }
            }
            this.callback.onListLoaded(list);
         }
      } catch (Exception e) {
         callback.OnAsynRequestFail("-1", "访问数据失败");
      }
   }

   public void handleFailure(Throwable error) {
      callback.OnAsynRequestFail("-1", "访问数据失败");
   }
}
