/*
 * Reflection maps entity fields to table columns and JSON keys. readFields walks the class chain
 * and collects the FieldInfo instance fields, keyed by column. getFieldsInfo caches that list per
 * class under a lock and filters it on each call. The JSON constructor, getFieldInfo and EntityDao
 * all read through getFieldsInfo, so a field without FieldInfo is neither stored nor parsed.
 * setValue handles String and the four number types; a field of any other type is left unset.
 */
package com.drabeno.basic;

import com.drabeno.model.Chapter;
import com.drabeno.widget.SlideView;

import org.json.JSONObject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Base of every entity. The fields marked with FieldInfo are the columns of the entity's table
 * (see EntityDao) and the keys read by the JSON constructor.
 */
public class DrabenoEntity extends Chapter {

	private static final long serialVersionUID = 1L;

	/**
	 * Row key. A subclass that declares its own id field uses that one instead.
	 */
	@FieldInfo(fieldName = "id", jsonName = "id")
	public long id;

	/**
	 * The row view showing this entity in a MyListView; not stored.
	 */
	public transient SlideView slideView;

	/**
	 * Names the table of an entity class; empty means the class's simple name.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface TableInfo {
		String tableName() default "";
	}

	/**
	 * Marks a field as a column. fieldName is the column (empty: the Java name), jsonName the JSON
	 * key (empty: the column). A field with isParent holds related entities and is no column.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface FieldInfo {
		String fieldName() default "";

		String jsonName() default "";

		FieldType fieldType() default FieldType.Auto;

		String innerKey() default "";

		String outerKey() default "";

		Class<? extends DrabenoEntity> outerType() default DrabenoEntity.class;

		boolean isParent() default false;
	}

	/**
	 * Column type: Auto takes it from the Java type.
	 */
	public enum FieldType {
		Auto, Text
	}

	/**
	 * One annotated field: its annotation, the field, the column name and the Java name.
	 */
	public static class FieldInfoCache {
		public FieldInfo fieldInfo;
		public Field field;
		public String fieldName;
		public String name;
	}

	/**
	 * Keyed by the class asked for, filled lazily by getFieldsInfo and never emptied. Callers get
	 * a newly filtered list, not the cached one.
	 */
	private static final HashMap<Class<?>, ArrayList<FieldInfoCache>> fieldsCache = new HashMap<Class<?>, ArrayList<FieldInfoCache>>();

	public DrabenoEntity() {
	}

	/**
	 * Fills every column field whose key is present and not null, converting numbers given as
	 * strings and the other way round. A value that does not convert throws NumberFormatException.
	 */
	public DrabenoEntity(JSONObject json) {
		// Superclass fields and id are included but isParent fields are not, so relations are
		// never read from JSON.
		for (FieldInfoCache info : getFieldsInfo(getClass(), true, true, false)) {
			// Example: a field with fieldName "cost" and no jsonName is read from the key cost.
			String key = info.fieldInfo.jsonName().length() > 0 ? info.fieldInfo.jsonName() : info.fieldName;
			if (json.has(key) && !json.isNull(key)) {
				// opt gives the raw JSON value, for example Integer 5 or String "5"; setValue
				// converts either one.
				setValue(info.field, this, json.opt(key));
			}
		}
	}

	private static void setValue(Field field, Object target, Object value) {
		Class<?> type = field.getType();
		try {
			if (type == String.class) {
				// A number becomes its text, so 12 is stored as "12".
				field.set(target, value.toString());
			} else if (type == int.class || type == Integer.class) {
				// Going through BigDecimal, "3.9" in an int field becomes 3. A value past the int
				// range keeps only its low 32 bits.
				field.set(target, toNumber(value).intValue());
			} else if (type == long.class || type == Long.class) {
				field.set(target, toNumber(value).longValue());
			} else if (type == float.class || type == Float.class) {
				field.set(target, toNumber(value).floatValue());
			} else if (type == double.class || type == Double.class) {
				field.set(target, toNumber(value).doubleValue());
			}
		} catch (IllegalAccessException e) {
			// readFields has already made every cached field accessible.
			throw new IllegalStateException(e);
		}
	}

	private static BigDecimal toNumber(Object value) {
		// The text is trimmed, so " 42 " parses; true or any other non-numeric text throws
		// NumberFormatException.
		return new BigDecimal(value.toString().trim());
	}

	/**
	 * The annotated field of cls named name (Java name or column), or null.
	 */
	public static FieldInfoCache getFieldInfo(Class<? extends DrabenoEntity> cls, String name) {
		// Relations are searched too, and the first match in readFields order wins.
		for (FieldInfoCache info : getFieldsInfo(cls, true, true, true)) {
			// A field named price with column cost is found by either "price" or "cost".
			if (info.name.equals(name) || info.fieldName.equals(name)) {
				return info;
			}
		}
		return null;
	}

	/**
	 * The annotated fields of cls, one per column; a subclass field hides a superclass field of the
	 * same column (e.g. a redeclared id).
	 *
	 * @param withSuper include the fields of the superclasses
	 * @param withKey include the id column
	 * @param withRelations include the isParent fields
	 */
	public static ArrayList<FieldInfoCache> getFieldsInfo(Class<? extends DrabenoEntity> cls,
			boolean withSuper, boolean withKey, boolean withRelations) {
		ArrayList<FieldInfoCache> all;
		// The lock covers both the lookup and the fill, so each class is read once. The cached
		// list is only read after it has been stored.
		synchronized (fieldsCache) {
			all = fieldsCache.get(cls);
			if (all == null) {
				all = readFields(cls);
				fieldsCache.put(cls, all);
			}
		}
		ArrayList<FieldInfoCache> result = new ArrayList<FieldInfoCache>();
		for (FieldInfoCache info : all) {
			// && binds tighter than ||, so each of the three clauses excludes a field on its own.
			// With withSuper false, only fields declared in cls itself stay.
			if (!withSuper && info.field.getDeclaringClass() != cls
					|| !withKey && info.fieldName.equals("id")
					|| !withRelations && info.fieldInfo.isParent()) {
				continue;
			}
			result.add(info);
		}
		return result;
	}

	private static ArrayList<FieldInfoCache> readFields(Class<?> cls) {
		ArrayList<Class<?>> chain = new ArrayList<Class<?>>();
		// The walk stops above DrabenoEntity, so Chapter and Object are not read. Adding at index
		// 0 puts DrabenoEntity first.
		for (Class<?> c = cls; c != null && DrabenoEntity.class.isAssignableFrom(c); c = c.getSuperclass()) {
			chain.add(0, c);
		}
		// from DrabenoEntity down to cls, so a subclass field replaces the one above it
		LinkedHashMap<String, FieldInfoCache> columns = new LinkedHashMap<String, FieldInfoCache>();
		for (Class<?> c : chain) {
			for (Field field : c.getDeclaredFields()) {
				FieldInfo fieldInfo = field.getAnnotation(FieldInfo.class);
				// An annotated static field is skipped.
				if (fieldInfo == null || Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				// This lets setValue and EntityDao read and write private or protected columns.
				field.setAccessible(true);
				FieldInfoCache info = new FieldInfoCache();
				info.fieldInfo = fieldInfo;
				info.field = field;
				info.name = field.getName();
				info.fieldName = fieldInfo.fieldName().length() > 0 ? fieldInfo.fieldName() : field.getName();
				// put on an existing key replaces the value but keeps the key's first position. A
				// redeclared id therefore stays where DrabenoEntity's id was, first in the list.
				columns.put(info.fieldName, info);
			}
		}
		return new ArrayList<FieldInfoCache>(columns.values());
	}
}
