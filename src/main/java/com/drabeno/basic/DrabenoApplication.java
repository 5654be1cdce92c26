/*
 * onCreate stores the application context before seeding adverts, because EntityDao's one-argument
 * constructor reads getContext. Seeding runs only when the advert table returns no row. Any read
 * or parse error is printed, and the rows inserted up to that point stay.
 */
package com.drabeno.basic;

import android.app.Application;
import android.content.Context;

import com.drabeno.entity.AdvEntity;
import com.drabeno.service.db.EntityDao;

import org.json.JSONArray;

import java.util.Scanner;

/**
 * The application class named in the manifest. It keeps the application Context for the code
 * that has none at hand (DAOs, network and cache helpers) and fills the advert table.
 */
public class DrabenoApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		loadAdverts();
	}

	/**
	 * The adverts ship with the app in assets/adverts.json and fill the advert table while it is empty.
	 */
	private void loadAdverts() {
		EntityDao<AdvEntity> dao = new EntityDao<AdvEntity>(AdvEntity.class);
		// An empty where and order with limit 1 asks for any single row.
		if (!dao.find("", 1, "").isEmpty()) {
			return;
		}
		try {
			Scanner in = new Scanner(getAssets().open("adverts.json"), "UTF-8");
			// With the \A delimiter, next returns the whole file as one token.
			JSONArray rows = new JSONArray(in.useDelimiter("\\A").next());
			in.close();
			for (int i = 0; i < rows.length(); i++) {
				dao.insert(new AdvEntity(rows.getJSONObject(i)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Context getContext() {
		return context;
	}
}
