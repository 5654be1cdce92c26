package com.drabeno.service.income;

import android.os.Handler;
import android.os.Looper;

import com.drabeno.entity.IncomeEntity;

class IncomeUploadTask implements Runnable {
	Handler handler;
	Looper looper;
	final IncomeSyncer owner;
	IncomeEntity income;

	public IncomeUploadTask(IncomeSyncer owner, IncomeEntity income) {
		this.owner = owner;
		this.handler = new UploadHandler(this);
		this.income = income;
	}

	@Override
	public void run() {
		// Gives this worker thread a Looper. loop() below then serves its messages until
		// UploadHandler quits it.
		Looper.prepare();
		looper = Looper.myLooper();

		try {
			// Spaces uploads by half a second. An interrupt is only logged.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		this.owner.requester.addScore(income.score, income.aid,
				income.type, income.intime, new UploadCallback(this));

		Looper.loop();

	}
}
