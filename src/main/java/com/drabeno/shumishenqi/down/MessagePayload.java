/*
 * Carries one chapter-list result from ChapterListCallback to ChapterLoadHandler. Its fields start
 * as empty strings and null, so the handler can compare status without a null check.
 */
package com.drabeno.shumishenqi.down;

import com.drabeno.model.Chapter;

import java.util.ArrayList;

public class MessagePayload {
    final DownActivity activity;
    String status;
    String message;
    ArrayList<Chapter> chapters;

    public MessagePayload( DownActivity activity ) {
        this.activity = activity;
        this.status = "";
        this.message = "";
        this.chapters = null;
    }
}
