/*
 * Uploads the current user's stored income records one at a time. syncIncome reads up to limit
 * rows, oldest first, queues an upload task for each row and deletes that row. runNext starts the
 * head of the queue on its own thread, but only while no task is active. finish frees that slot
 * and starts the next task.
 */
package com.drabeno.service.income;

import com.drabeno.entity.IncomeEntity;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.UserService;
import com.drabeno.service.db.EntityDao;

import java.util.ArrayList;

public class IncomeSyncer{
	private ArrayList<Runnable> pending;
	private ArrayList<Runnable> active;
	final UserService requester;
	public IncomeSyncer(){
		pending = new ArrayList<Runnable>();
		active = new ArrayList<Runnable>();
		requester = new UserService();
	}
	// 同一时间只运行一个任务，空闲时启动队首任务
	private void runNext(){
		if(pending.isEmpty() == false){
			Runnable firstWork = pending.get(0);
			if(active.isEmpty() == true){
				this.pending.remove(firstWork);
				this.active.add(firstWork);
				Thread thread = new Thread(firstWork);
				thread.start();
			}
		}
	}
	private void enqueue(Runnable work) {
		this.pending.add(work);
		runNext();
	}
	/**
	 * Called by UploadHandler once an upload ends, on success or failure; without it active stays
	 * non-empty and no further queued task ever starts.
	 */
	final void finish(Runnable work) {
		this.active.remove(work);
		this.runNext();
	}
	public void syncIncome(int limit){
		UserEntity user = DrabenoService.getInstance().getCurrentUser();
		if(user != null){
			EntityDao<IncomeEntity> dao = new EntityDao<IncomeEntity>(IncomeEntity.class);
			ArrayList<IncomeEntity> list = dao.query(
					"uid=" + user.uid,
					limit,
					"intime asc");
			if(list != null && list.size() > 0){
				for(int i = 0; i < list.size(); i++){
					//上传
					IncomeEntity income = list.get(i);
					Runnable work = new IncomeUploadTask(this, income);
					this.enqueue(work);
					// The row is removed as soon as its task is queued; if the upload fails,
					// UploadCallback inserts the record again for a later sync.
					dao.delete("id=" + income.id);
				}
			}
			dao.close();
		}
	}
}
