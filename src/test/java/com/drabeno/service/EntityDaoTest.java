/*
 * Exercises EntityDao and OrderBy on real entity classes under Robolectric. It pins down the
 * default sort, what the numbers passed to query, find and findPage mean, that insert fills in the
 * generated id, that save updates an existing row, that delete returns a row count, and how
 * UserEntity converts JSON values to its field types.
 */
package com.drabeno.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.api.OrderBy;
import com.drabeno.service.api.OrderRule;
import com.drabeno.service.db.EntityDao;

/** The rules of the app's SQLite mapper that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class EntityDaoTest {

	/**
	 * isAdd = 1 makes each book match the isAdd filter used below.
	 */
	private static BookStownEntity book(int bid, long ctime) {
		BookStownEntity book = new BookStownEntity();
		book.bid = bid;
		book.ctime = ctime;
		book.bookname = "Book " + bid;
		book.isAdd = 1;
		return book;
	}

	@Test
	public void orderByWithoutRulesIsIdDescending() {
		OrderBy order = new OrderBy(BookStownEntity.class);
		assertEquals("id desc", order.toString());
		OrderRule rule = order.getOrderRules().get(0);
		assertEquals("id", rule.fieldInfo.fieldName);
		assertFalse(rule.ascending);
	}

	@Test
	public void insertSaveQueryAndDelete() {
		EntityDao<BookStownEntity> dao = new EntityDao<BookStownEntity>(BookStownEntity.class);
		// The table must start empty, since the counts below depend on it.
		assertEquals(0, dao.query("isAdd = 1", 0, "ctime desc").size());
		BookStownEntity first = book(7, 100);
		dao.insert(first);
		assertTrue(first.id > 0);
		dao.insert(book(8, 300));
		dao.insert(book(9, 200));

		ArrayList<BookStownEntity> all = dao.query("isAdd = 1", 0, "ctime desc");
		assertEquals(3, all.size());
		// With ctime 100, 300 and 200, descending order puts bid 8 first.
		assertEquals(8, all.get(0).bid);
		// The number caps the row count; 0, as above, returns every row.
		assertEquals(1, dao.query("isAdd = 1", 1, "").size());
		// With both numbers set to 1 this returns the second row by ctime desc: bid 9, with ctime
		// 200.
		assertEquals(9, dao.findPage("isAdd = 1", 1, 1, "ctime desc").get(0).bid);

		first.bookname = "Renamed";
		// Because the entity already has an id, save updates its row; the count stays at 3.
		dao.save(first);
		assertEquals("Renamed", dao.find("bid=7", 1, "").get(0).bookname);
		// An empty where and a null order are accepted and return everything.
		assertEquals(3, dao.query("", 0, null).size());

		// delete returns the number of rows removed.
		assertEquals(1, dao.delete("bid=8"));
		assertEquals(2, dao.query("", 0, null).size());
	}

	@Test
	public void jsonFillsFieldsAndStringColumnsMatchNumbers() throws Exception {
		// uid arrives as a string and score as a number; the entity converts each to its field's
		// type.
		JSONObject json = new JSONObject().put("uid", "42").put("score", 100).put("islogin", "1")
				.put("access_token", "t").put("id", 5);
		UserEntity user = new UserEntity(json);
		assertEquals(42, user.uid);
		assertEquals("100", user.score);
		assertEquals(5, user.id);

		EntityDao<UserEntity> dao = new EntityDao<UserEntity>(UserEntity.class);
		dao.insert(user);
		// islogin was stored from the string "1", yet the numeric condition islogin=1 still
		// matches it.
		assertEquals("t", dao.find("islogin=1", 1, "id desc").get(0).access_token);
	}
}
