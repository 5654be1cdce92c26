package com.drabeno.service.income;

import android.os.Message;

import com.drabeno.callback.MessageCallback;
import com.drabeno.entity.IncomeEntity;
import com.drabeno.service.db.EntityDao;

class UploadCallback implements MessageCallback {
	final IncomeUploadTask task;

	UploadCallback(IncomeUploadTask task) {
		this.task = task;
	}

	@Override
	public void OnAsynRequestFail(String code, String msg) {
		int errorCode = Integer.parseInt(code);
		// Every failure code is -1, so any code but success (1) stores the record again for the
		// next sync.
		if (errorCode != 1) {
			// 上传失败时把记录重新存回本地
			EntityDao<IncomeEntity> dao = new EntityDao<IncomeEntity>(
					IncomeEntity.class);
			dao.insert(task.income);
			dao.close();
		}
		Message message = new Message();
		// 0 marks failure and 1 marks success. The handler treats both alike.
		message.what = 0;
		task.handler.sendMessage(message);
	}

	@Override
	public void OnRequestDone(String result) {
		Message message = new Message();
		message.what = 1;
		task.handler.sendMessage(message);
	}

}
