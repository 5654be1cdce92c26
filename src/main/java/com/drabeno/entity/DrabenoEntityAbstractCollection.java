/*
 * Related entities are held in an ArrayList that subclasses fill through fetchData and addEntity.
 * getEntityList returns the live list, so a caller's changes change the collection. getEntity
 * throws IndexOutOfBoundsException past the end.
 */
package com.drabeno.entity;

import android.content.Context;

import com.drabeno.basic.DrabenoEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Entities related to an entity through a FieldInfo with isParent; starts empty.
 */
public abstract class DrabenoEntityAbstractCollection implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<DrabenoEntity> entities = new ArrayList<DrabenoEntity>();

	public void addEntity(DrabenoEntity entity) {
		entities.add(entity);
	}

	public DrabenoEntity getEntity(int index) {
		return entities.get(index);
	}

	public ArrayList<DrabenoEntity> getEntityList() {
		return entities;
	}

	/**
	 * Loads the entities whose key matches innerValue.
	 */
	public abstract void fetchData(DrabenoEntity.FieldInfoCache fieldInfoCache, Object innerValue,
			Context context);
}
