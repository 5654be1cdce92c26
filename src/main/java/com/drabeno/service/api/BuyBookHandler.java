/*
 * Handles the buy-book reply by parsing the UTF-8 body as JSON. On state 1 the whole JSON object
 * goes to onLoaded, so the caller reads any purchase fields itself. Other states pass the server
 * msg to OnAsynRequestFail. Parse exceptions and transport failures send a fixed message. Every
 * failure uses code "-1".
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.BookCallback;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

class BuyBookHandler extends AsyncHttpResponseHandler {

    final IndexService owner;
    private final BookCallback callback;

    BuyBookHandler(IndexService owner, BookCallback callback) {
        this.owner = owner;
        this.callback = callback;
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
                // An exception thrown inside onLoaded is also caught below and reported as a
                // failure.
                this.callback.onLoaded(ret);
            }
        } catch (Exception e) {
            callback.OnAsynRequestFail("-1", "访问数据失败");
        }

    }

    public void handleFailure(Throwable error) {
        callback.OnAsynRequestFail("-1", "访问数据失败");
    }

}
