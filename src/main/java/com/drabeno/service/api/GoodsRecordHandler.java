/*
 * Handles a records list reply for UserService by parsing the UTF-8 body as JSON. On state 1, each
 * object in data becomes a GoodsRecordEntity through its JSON constructor and is gathered into a
 * PageList for onListLoaded. Nothing is written locally. A missing or null data field yields an
 * empty list. A non-1 state forwards the server msg, and exceptions or transport failures send a
 * fixed message, all with code "-1".
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.GoodsRecordEntity;
import com.drabeno.entity.PageList;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class GoodsRecordHandler extends AsyncHttpResponseHandler {

    final UserService owner;
    private final ListCallback callback;

    GoodsRecordHandler(UserService owner, ListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // An unsupported encoding is only printed, so the callback is never told.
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
                PageList list = new PageList();
                if (ret.has("data") && !ret.isNull("data")) {
                    JSONArray jsinfos = ret.getJSONArray("data");

                    for (int i = 0; i < jsinfos.length(); i++) {

                        JSONObject jsitem = jsinfos.getJSONObject(i);
                        // Field parsing happens in the entity's constructor. If it throws, the
                        // whole list is dropped and the failure message is sent.
                        GoodsRecordEntity item = new GoodsRecordEntity(jsitem);
                        list.add(item);
                        
                    }
                }
                this.callback.onListLoaded(list);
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
