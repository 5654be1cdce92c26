/*
 * Each DAO is an SQLiteOpenHelper for the same file, but all DAOs share one static SQLiteDatabase
 * handle. Every public operation goes through open. On this instance's first use, open issues
 * CREATE TABLE IF NOT EXISTS, so a new entity table appears without a version change. Columns come
 * from DrabenoEntity.getFieldsInfo without relations. toValues and toEntity convert between fields
 * and rows by Java type. The key column is found by the name id, so insert, save and update need
 * an id column.
 */
package com.drabeno.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drabeno.basic.DrabenoApplication;
import com.drabeno.basic.DrabenoEntity;
import com.drabeno.basic.DrabenoEntity.FieldInfoCache;
import com.drabeno.service.api.DbCondition;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Stores one entity class in its table of the app database. The table (one column per FieldInfo
 * field, id as the primary key) is created when the DAO is first used. The where and order
 * strings are SQL given by the caller; the values written go as parameters.
 */
public class EntityDao<T extends DrabenoEntity> extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "drabeno.db";
	/**
	 * onUpgrade does nothing, and CREATE TABLE IF NOT EXISTS leaves the columns of an existing
	 * table as they are.
	 */
	private static final int DATABASE_VERSION = 1;
	/** The one open database that every DAO uses, so a DAO nobody closes holds no connection. */
	private static SQLiteDatabase database;

	/**
	 * database compares it with the shared handle's path to decide whether to reopen.
	 */
	private final String path;

	private final Class<? extends T> entityClass;
	private final String tableName;
	private final ArrayList<FieldInfoCache> columns;
	/**
	 * The column named id; null when the class has none.
	 */
	private FieldInfoCache key;
	/**
	 * Kept per instance, so each new DAO runs CREATE TABLE IF NOT EXISTS once, on its first use.
	 */
	private boolean tableReady = false;

	public EntityDao(Class<? extends T> entityClass) {
		this(DrabenoApplication.getContext(), entityClass);
	}

	public EntityDao(Context context, Class<? extends T> entityClass) {
		// Every DAO names the same file and version.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		path = context.getDatabasePath(DATABASE_NAME).getPath();
		this.entityClass = entityClass;
		DrabenoEntity.TableInfo tableInfo = entityClass.getAnnotation(DrabenoEntity.TableInfo.class);
		// Example: AdvEntity without TableInfo is stored in table AdvEntity.
		tableName = tableInfo != null && tableInfo.tableName().length() > 0 ? tableInfo.tableName()
				: entityClass.getSimpleName();
		// Relations are left out, since they are not columns.
		columns = DrabenoEntity.getFieldsInfo(entityClass, true, true, false);
		for (FieldInfoCache info : columns) {
			// readFields keeps one field per column, so at most one field matches.
			if (info.fieldName.equals("id")) {
				key = info;
			}
		}
	}

	/**
	 * Creates this DAO's table if it is missing. With a null db it opens the database itself.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The helper passes its db when it creates the file; open passes the shared one.
		if (db == null) {
			db = database();
		}
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
		sql.append(tableName).append(" (");
		for (int i = 0; i < columns.size(); i++) {
			FieldInfoCache info = columns.get(i);
			if (i > 0) {
				sql.append(", ");
			}
			sql.append(info.fieldName).append(' ');
			// Compared by identity with key. In SQLite an INTEGER PRIMARY KEY column is the rowid,
			// so a row inserted without an id gets the next one.
			if (info == key) {
				sql.append("INTEGER PRIMARY KEY");
			} else if (info.fieldInfo.fieldType() == DrabenoEntity.FieldType.Text) {
				sql.append("TEXT");
			} else {
				// A long field gives INTEGER, a double gives REAL, and any other type gives TEXT.
				sql.append(getColumnType(info.field.getType()));
			}
		}
		sql.append(')');
		db.execSQL(sql.toString());
		// Also set when the helper calls onCreate while creating the file, so open does not issue
		// the statement a second time.
		tableReady = true;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private SQLiteDatabase database() {
		synchronized (EntityDao.class) {
			// The handle is reopened when it was never opened, has been closed, or belongs to a
			// file at a different path.
			if (database == null || !database.isOpen() || !database.getPath().equals(path)) {
				// Any DAO's handle serves every table, since all of them live in the one file.
				database = getWritableDatabase();
			}
			return database;
		}
	}

	/**
	 * The database is shared by every DAO and stays open, so closing a DAO does nothing.
	 */
	@Override
	public synchronized void close() {
	}

	private SQLiteDatabase open() {
		SQLiteDatabase db = database();
		if (!tableReady) {
			onCreate(db);
		}
		return db;
	}

	private static String getColumnType(Class<?> type) {
		if (type == int.class || type == long.class || type == Integer.class || type == Long.class) {
			return "INTEGER";
		}
		if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
			return "REAL";
		}
		// Strings and every type not listed above map to TEXT.
		return "TEXT";
	}

	/**
	 * The delimiter of a literal of this Java type in SQL: "'" for text, "" for numbers.
	 */
	public static String getLiteralQuote(Class<?> type) {
		// Example: String gives "'", so a where clause reads name='x'; long gives "", so it reads
		// id=5.
		return getColumnType(type).equals("TEXT") ? "'" : "";
	}

	/**
	 * find, query and select all make the same call.
	 */
	public ArrayList<T> find(String where, int limit, String order) {
		return select(where, limit, order);
	}

	public ArrayList<T> query(String where, int limit, String order) {
		return select(where, limit, order);
	}

	/**
	 * Rows matching where (empty: all), at most limit of them (0: no limit), ordered by order
	 * (empty: no order).
	 */
	public ArrayList<T> select(String where, int limit, String order) {
		// A limit of 0 or less passes null, so there is no LIMIT clause.
		return read(where, order, limit > 0 ? String.valueOf(limit) : null);
	}

	/**
	 * num rows matching where, after skipping start of them.
	 */
	public ArrayList<T> findPage(String where, int start, int num, String order) {
		// This is SQLite's "offset,count" form: start 20 and num 10 give "20,10", which is rows 21
		// to 30.
		return read(where, order, start + "," + num);
	}

	private ArrayList<T> read(String where, String order, String limit) {
		ArrayList<T> list = new ArrayList<T>();
		// A blank where or order becomes null, so no WHERE or ORDER BY is added; every column is
		// selected.
		Cursor cursor = open().query(tableName, null, isEmpty(where) ? null : where, null, null, null,
				isEmpty(order) ? null : order, limit);
		try {
			while (cursor.moveToNext()) {
				list.add(toEntity(cursor));
			}
		} finally {
			// The cursor is closed even when toEntity throws.
			cursor.close();
		}
		return list;
	}

	/**
	 * Inserts the entity. An id of 0 lets the database choose it, and the new id is written back
	 * into the entity. Returns the row id, or -1 when the insert failed.
	 */
	public long insert(T entity, DbCondition... conditions) {
		ContentValues values = toValues(entity);
		// Example: with id 0 the id column is dropped and SQLite picks a rowid, say 7, which then
		// becomes the entity's id. With id 5 the row is inserted as 5, and insert returns -1 if
		// such a row already exists.
		boolean newKey = getKey(entity) == 0;
		if (newKey) {
			values.remove(key.fieldName);
		}
		long rowId = open().insert(tableName, null, values);
		if (newKey && rowId != -1) {
			setField(key.field, entity, rowId);
		}
		return rowId;
	}

	/**
	 * Updates the entity's row when it has an id, else inserts it.
	 */
	public long save(T entity, DbCondition... conditions) {
		// A negative id also goes to insert, where it is written as given.
		if (getKey(entity) > 0) {
			return update(entity);
		}
		return insert(entity, conditions);
	}

	/**
	 * Writes every column of the entity into the row with its id; returns the rows changed.
	 */
	public int update(T entity) {
		// Every column, id included, is written. The call returns 0 and inserts nothing when no
		// row has that id.
		return open().update(tableName, toValues(entity), key.fieldName + "=?",
				new String[] { String.valueOf(getKey(entity)) });
	}

	public int delete(String where) {
		// An empty where deletes every row of the table.
		return open().delete(tableName, isEmpty(where) ? null : where, null);
	}

	private static boolean isEmpty(String s) {
		// A string of only spaces counts as empty.
		return s == null || s.trim().length() == 0;
	}

	private long getKey(T entity) {
		try {
			// Reflection boxes int and long ids as Number. A null boxed id throws
			// NullPointerException.
			return ((Number) key.field.get(entity)).longValue();
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private ContentValues toValues(T entity) {
		ContentValues values = new ContentValues();
		try {
			for (FieldInfoCache info : columns) {
				Object value = info.field.get(entity);
				if (value == null) {
					values.putNull(info.fieldName);
				} else if (value instanceof Number) {
					Number number = (Number) value;
					// Floats and doubles are stored as double and other numbers as long, so int 3
					// is stored as 3L.
					if (value instanceof Float || value instanceof Double) {
						values.put(info.fieldName, number.doubleValue());
					} else {
						values.put(info.fieldName, number.longValue());
					}
				} else {
					// Any other value, such as a String or a Boolean, is stored as its toString
					// text.
					values.put(info.fieldName, value.toString());
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}

	private T toEntity(Cursor cursor) {
		T entity;
		try {
			// The class needs a no-argument constructor, of any visibility.
			Constructor<? extends T> constructor = entityClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			entity = constructor.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("cannot create " + entityClass.getName(), e);
		}
		for (FieldInfoCache info : columns) {
			int index = cursor.getColumnIndex(info.fieldName);
			// A missing column or a NULL value leaves the field at its constructor default.
			if (index < 0 || cursor.isNull(index)) {
				continue;
			}
			Class<?> type = info.field.getType();
			if (type == String.class) {
				setField(info.field, entity, cursor.getString(index));
			} else if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
				setField(info.field, entity, cursor.getDouble(index));
			} else {
				// int, long and every other non-String type are read as long; setField then
				// narrows the value or leaves the field unset.
				setField(info.field, entity, cursor.getLong(index));
			}
		}
		return entity;
	}

	/**
	 * Sets the field, narrowing a number to the field's type.
	 */
	private static void setField(Field field, Object target, Object value) {
		Class<?> type = field.getType();
		try {
			if (type == int.class || type == Integer.class) {
				// intValue keeps only the low 32 bits of a stored long that is past the int range.
				field.set(target, ((Number) value).intValue());
			} else if (type == long.class || type == Long.class) {
				field.set(target, ((Number) value).longValue());
			} else if (type == float.class || type == Float.class) {
				field.set(target, ((Number) value).floatValue());
			} else if (type == double.class || type == Double.class) {
				field.set(target, ((Number) value).doubleValue());
			} else if (type == String.class) {
				field.set(target, value);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
