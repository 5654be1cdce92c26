/*
 * Handles the chapter list reply for book bid. On state 1, each chapters entry becomes a
 * BookChaptersEntity with empty content and contenturl. Entries are kept in the order received,
 * and each is inserted locally when no row with the same bid and chapterid exists. The list
 * reaches onListLoaded after the database is closed. A null chapters field, a non-1 state, any
 * thrown exception or a transport failure goes to OnAsynRequestFail instead.
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.http.JsonResponse;
import com.drabeno.service.db.EntityDao;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class ChapterListHandler extends AsyncHttpResponseHandler {

    final ChapterService owner;
    private final ListCallback callback;
    private final int bid;

    ChapterListHandler(ChapterService owner, ListCallback callback, int bid) {
        this.owner = owner;
        this.callback = callback;
        this.bid = bid;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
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

            if (ret.getInt("state") != 1) {
                if (this.callback != null)
                    this.callback.OnAsynRequestFail("-1",
                            ret.getString("msg"));
            } else {
                // Declared as a list of Chapter yet filled with BookChaptersEntity, so that entity
                // must be assignable to Chapter.
                ArrayList<Chapter> list = new ArrayList<Chapter>();
                if (!ret.isNull("chapters")) {
                    JSONArray infos = ret.getJSONArray("chapters");
                    // One DAO serves the whole loop and is closed once after it.
                    EntityDao<BookChaptersEntity> bookDao = new EntityDao<BookChaptersEntity>(
                            BookChaptersEntity.class);
                    for (int i = 0; i < infos.length(); i++) {

                        BookChaptersEntity item = new BookChaptersEntity();
                        JSONObject jsonObject = infos.getJSONObject(i);

                        item.bid = bid;
                        item.chapterid = jsonObject.getLong("chapterid");
                        item.chaptername = jsonObject.getString("chaptername");
                        item.chapterorder = jsonObject.getString("chapterorder");
                        item.size = jsonObject.getLong("size");
                        item.chaptertype = jsonObject.getInt("chaptertype");
                        // Text is left empty here; it arrives later through the content request.
                        item.content = "";
                        item.contenturl = "";

                        list.add(item);
                        // store the chapter locally only if it is not cached yet
                        ArrayList<BookChaptersEntity> bookchapters = bookDao
                                .find("bid=" + bid + " and  chapterid="
                                        + item.chapterid, 1, "chapterid asc");
                        if (bookchapters == null || bookchapters.size() <= 0) {
                            bookDao.insert(item);

                        }

                    }
                    bookDao.close();
                    this.callback.onListLoaded(list);
                } else {
                    // Unlike the book list, a null chapters field is treated as a failure rather
                    // than as an empty list.
                    callback.OnAsynRequestFail("-1", "访问数据失败");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnAsynRequestFail("-1", "访问数据失败");
        }

    }

    public void handleFailure(Throwable error) {
        callback.OnAsynRequestFail("-1", "访问数据失败");
    }
}
