/*
 * Receives one news item for NewsDetail, casts it to NewsEntity and passes it to showNews, closing
 * the shared progress dialog on both success and failure.
 */
package com.drabeno.shumishenqi.setting;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.entity.NewsEntity;

class NewsDetailLoadCallback implements ChapterCallback {
	final NewsDetail detail;
	
	NewsDetailLoadCallback(NewsDetail detail){
		this.detail=detail;
	}
	
	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		DrabenoAlertDialog.closeDialog();
		// Only code "-1" shows the message; other codes just close the dialog.
		if(errorCode.equals("-1")){
			detail.activity.Toast(msg);
		}
	}

	@Override
	public void OnGetOneDone(Chapter newsChapter) {
		if(newsChapter!=null){
			NewsEntity newsEntity=(NewsEntity)newsChapter;
			detail.showNews(newsEntity);
		}else{
			detail.activity.Toast("解析数据出错！");
		}
		DrabenoAlertDialog.closeDialog();
	}

}
