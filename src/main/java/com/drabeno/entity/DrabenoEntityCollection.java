/*
 * Keeps DrabenoEntity objects in the base DrabenoEntityAbstractCollection and hands them back as T
 * through unchecked casts in get and getList. fetchData fills the collection from the database. It
 * builds an equality where-clause on the outer key column of the annotated outer type, runs that
 * clause through EntityDao, and appends every row that comes back. No element type is checked on
 * the way in, so a mismatched outerType only shows up as a ClassCastException where a caller uses
 * an element as T.
 */
package com.drabeno.entity;

import android.content.Context;

import com.drabeno.basic.DrabenoEntity;
import com.drabeno.basic.DrabenoEntity.FieldInfoCache;
import com.drabeno.util.StringUtils;
import com.drabeno.service.db.EntityDao;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed wrapper: entries are held as DrabenoEntity by the base class and cast back to T when
 * read.
 */
public class DrabenoEntityCollection<T extends DrabenoEntity> extends
        DrabenoEntityAbstractCollection implements Serializable {

    /**
     * Stores the element through addEntity; the base class holds it as a DrabenoEntity.
     */
    public void add(T entity) {
        super.addEntity(entity);
    }

    /**
     * The cast is unchecked, so an element of another subtype fails only at the caller's use site.
     */
    @SuppressWarnings("unchecked")
    public T get(int index) {
        return (T) super.getEntity(index);
    }

    /**
     * 按外键查询关联实体并加入集合
     */
    @Override
    public void fetchData(FieldInfoCache fieldInfoCache, Object innerValue,
                          Context context) {
        if (fieldInfoCache.fieldInfo.outerKey() != null
                && !fieldInfoCache.fieldInfo.outerKey().equals(
                DrabenoEntity.class)) {
            EntityDao<DrabenoEntity> entityDataDao = new EntityDao(context,
                    fieldInfoCache.fieldInfo.outerType());

            String outerKeyFieldStr = fieldInfoCache.fieldInfo.outerKey();
            // An empty outer key falls back to the column "id", so a field that names only an
            // outerType is matched by id.
            outerKeyFieldStr = StringUtils.isEmpty(outerKeyFieldStr) ? "id"
                    : outerKeyFieldStr;

            DrabenoEntity.FieldInfoCache outerKeyFieldInfo = DrabenoEntity
                    .getFieldInfo(fieldInfoCache.fieldInfo.outerType(),
                            outerKeyFieldStr);

            // A null field lookup means the outer type has no field for that key; in that case
            // nothing is queried and nothing is added.
            if (outerKeyFieldInfo != null) {
                String quote = EntityDao.getLiteralQuote(outerKeyFieldInfo.field
                        .getType());
                // Worked example: with column "bid", innerValue 12 and a quote string Q, the
                // finished clause reads bid=Q12Q. innerValue goes in through its string form.
                StringBuilder whereString = new StringBuilder(
                        outerKeyFieldInfo.fieldName);

                whereString.append("=");

                // The value is wrapped on both sides in the string EntityDao.getLiteralQuote returns
                // for the field's Java type.
                whereString.append(quote);
                whereString.append(innerValue);
                whereString.append(quote);

                // Offset 0 and a null third argument are passed to EntityDao.query. Each returned
                // entity is appended in the order it arrives, and a null or empty result leaves
                // the collection unchanged.
                ArrayList<DrabenoEntity> entities = entityDataDao
                        .query(whereString.toString(), 0, null);

                if (entities != null && entities.size() > 0) {
                    for (DrabenoEntity entity : entities) {
                        add((T) entity);
                    }
                }
            }
        }
    }

    /**
     * Builds a new ArrayList on each call, so adding to or removing from the result does not
     * change this collection, though the elements themselves are shared.
     */
    public ArrayList<T> getList() {
        ArrayList<DrabenoEntity> entities = super.getEntityList();
        @SuppressWarnings("unchecked")
        ArrayList<T> result = new ArrayList<T>();
        for (DrabenoEntity entity : entities) {
            result.add((T) entity);
        }
        return result;
    }

}
