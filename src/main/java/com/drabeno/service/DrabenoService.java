/*
 * Keeps app-wide session state in a lazily created singleton: the current user and a list of
 * registered activities. loadUser reads the newest locally stored row flagged as logged in and
 * caches it. setUser replaces the cached user. logout clears the cached user and deletes the
 * flagged rows, so a later loadUser finds nothing.
 */
package com.drabeno.service;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.drabeno.entity.UserEntity;
import com.drabeno.service.db.EntityDao;

import java.util.ArrayList;

public class DrabenoService extends Service implements ServiceConnection {

	private static DrabenoService instance = null;
	private ArrayList<Activity> activities = new ArrayList<Activity>();
	private ArrayList<Runnable> loginTasks = new ArrayList<Runnable>();
	private ArrayList<Runnable> logoutTasks = new ArrayList<Runnable>();
	private UserEntity user = null;

	private DrabenoService() {

	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized DrabenoService getInstance() {
		if (instance == null) {
			instance = new DrabenoService();
		}

		return instance;
	}

	/**
	 * 加载本地用户
	 */
	public UserEntity loadUser(Context context) {
		// The database is queried only when nothing is cached. Once set, the cached user is
		// returned until setUser or logout clears it.
		if (this.user == null) {
			EntityDao<UserEntity> dao = new EntityDao<UserEntity>(UserEntity.class);
			// Filters on islogin=1 with a row count of 1 and id descending, so when several rows
			// are flagged the one with the highest id wins.
			ArrayList<UserEntity> users = dao.find("islogin=1", 1, "id desc");
			if (users == null || users.size() < 1) {
				return null;
			}
			this.user = users.get(0);
			dao.close();
		}
		return this.user;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void setUser(UserEntity user) {
		this.user = user;
	}

	public void logout() {
		DrabenoService.getInstance().setUser(null);
		// Removing every flagged row means the next loadUser returns null until a user is stored
		// again.
		new EntityDao<UserEntity>(UserEntity.class).delete("islogin=1");
		user = null;
	}

	public UserEntity getCurrentUser() {
		return user;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

	}

}
