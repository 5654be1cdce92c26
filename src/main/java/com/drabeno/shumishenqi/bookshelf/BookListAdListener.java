package com.drabeno.shumishenqi.bookshelf;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

/**
 * Every ad callback is a no-op, so ad events never change the shelf's state.
 */
class BookListAdListener implements AdViewListener {
    final BookListShelf shelf;

    BookListAdListener(BookListShelf shelf) {
        this.shelf = shelf;
    }

    @Override
    public void a(JSONObject arg0) {

    }

    @Override
    public void a(String arg0) {

    }

    @Override
    public void b(JSONObject arg0) {

    }

    @Override
    public void c(JSONObject arg0) {

    }

    @Override
    public void a(AdView arg0) {
    }

    @Override
    public void a() {

    }
}
