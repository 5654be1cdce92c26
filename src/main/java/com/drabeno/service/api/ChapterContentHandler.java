/*
 * Handles the chapter content reply for one book. On state 1 with non-null content, it reuses the
 * stored chapter row that matches chapterid, or builds a new one, and fills it from the chapter
 * object and contenturl. When cacheContent is set, it writes the row and saves the text through
 * ChapterCache. The callback then receives the entity with its text attached. Null content sends a
 * null entity to OnGetOneDone, and errors go to OnAsynRequestFail.
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.http.JsonResponse;
import com.drabeno.service.db.EntityDao;
import com.drabeno.util.ChapterCache;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONObject;

class ChapterContentHandler extends AsyncHttpResponseHandler {

    final ChapterService owner;
    private final ChapterCallback callback;
    private final int bid;
    /**
     * Set from ChapterService's isLocal flag. It decides whether the row and the text are
     * persisted at all.
     */
    private final boolean cacheContent;
    /**
     * The chapter id the request was made with. It keys ChapterCache, while the row takes
     * chapterid from the response.
     */
    private final long chapterId;

    ChapterContentHandler(ChapterService owner, ChapterCallback callback, int bid, boolean cacheContent,long chapterId) {
        this.owner = owner;
        this.callback = callback;
        this.bid = bid;
        this.cacheContent = cacheContent;
        this.chapterId = chapterId;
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
                BookChaptersEntity item = null;
                // A null content field skips all storage and leaves item null for the callback.
                if (!ret.isNull("content")) {
                    String content = ret.getString("content");
                    String contenturl = ret.getString("contenturl");
                    JSONObject jsonObject = ret.getJSONObject("chapter");
                    EntityDao<BookChaptersEntity> bookDao = new EntityDao<BookChaptersEntity>(
                            BookChaptersEntity.class);
                    // Looking up by the response chapterid lets a repeat fetch update the existing
                    // row instead of duplicating it.
                    ArrayList<BookChaptersEntity> items = bookDao.find(
                            "chapterid=" + jsonObject.getLong("chapterid"), 1,
                            "");
                    if (items == null || items.size() < 1) {
                        item = new BookChaptersEntity();
                    } else {
                        item = items.get(0);
                    }

                    item.bid = bid;
                    item.chapterid = jsonObject.getLong("chapterid");
                    item.chaptername = jsonObject.getString("chaptername");
                    item.chapterorder = jsonObject.getString("chapterorder");
                    item.size = jsonObject.getLong("size");
                    item.chaptertype = jsonObject.getInt("chaptertype");
                    // Cleared before any write, so the database row never holds the chapter text.
                    item.content = "";
                    item.contenturl = contenturl;

                    // the content itself is kept in the chapter cache, not in the database row
                    if (cacheContent) {
                        // Rows loaded from the database carry a positive id and are updated;
                        // otherwise the entity is inserted.
                        if (item.id > 0)
                            bookDao.update(item);
                        else {
                            bookDao.insert(item);
                        }
                        // The cast keeps only the low 32 bits of chapterId, so the cache key
                        // matches the id only within int range.
                        ChapterCache.saveContent(bid, (int) chapterId, content);
                    }
                    // Restored after the write, so the callback gets the text even though the
                    // stored row keeps an empty string.
                    item.content = content;
                    bookDao.close();
                }
                callback.OnGetOneDone(item);
                System.gc();

            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnAsynRequestFail("-1",
                    "访问数据失败");
        }

    }

    public void handleFailure(Throwable error) {
        callback.OnAsynRequestFail("-1", "访问数据失败");
    }


}
