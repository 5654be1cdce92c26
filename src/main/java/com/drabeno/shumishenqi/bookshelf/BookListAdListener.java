/*
 * Receives the ad view's events for the list bookshelf's banner; every callback is empty, so
 * showing, failing, clicking or closing an ad changes nothing on the shelf.
 */
package com.drabeno.shumishenqi.bookshelf;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

class BookListAdListener implements AdViewListener {
    final BookListShelf shelf;

    BookListAdListener(BookListShelf shelf) {
        this.shelf = shelf;
    }

    @Override
    public void onAdShow(JSONObject info) {

    }

    @Override
    public void onAdFailed(String reason) {

    }

    @Override
    public void onAdClick(JSONObject info) {

    }

    @Override
    public void onAdClose(JSONObject info) {

    }

    @Override
    public void onAdReady(AdView adView) {
    }

    @Override
    public void onAdSwitch() {

    }
}
