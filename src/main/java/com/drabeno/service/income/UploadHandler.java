package com.drabeno.service.income;

import android.os.Handler;
import android.os.Message;

class UploadHandler extends Handler{
	final IncomeUploadTask task;
	UploadHandler(IncomeUploadTask task){
		super();
		this.task = task;
	}
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any message, whether success or failure, ends the worker's loop and releases the queue slot.
        task.looper.quit();
        task.owner.finish(task);
    }
};
