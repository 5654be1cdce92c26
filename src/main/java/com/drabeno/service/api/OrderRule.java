/*
 * Pairs an entity field descriptor with a sort direction. createRule looks the field up by name
 * among the fields that DrabenoEntity.getFieldsInfo reports for the class.
 */
package com.drabeno.service.api;

import com.drabeno.basic.DrabenoEntity;

import java.util.ArrayList;

public class OrderRule {
	/**
	 * 排序规则字段
	 */
	public DrabenoEntity.FieldInfoCache fieldInfo;
	/**
	 * 是否为升序
	 */
	public boolean ascending;
	
	public static OrderRule createRule(Class<? extends DrabenoEntity> entityClass,String field,boolean ascending){
		ArrayList<DrabenoEntity.FieldInfoCache> cacheFields = DrabenoEntity.getFieldsInfo(entityClass,true, true, false);
		// Returns null when the class has no field info or no field matches the name, so callers
		// must check the result.
		if (cacheFields==null||cacheFields.size()<=0) {
			return null;
		}
		DrabenoEntity.FieldInfoCache fieldInfo = null;
		for (DrabenoEntity.FieldInfoCache info : cacheFields) {
			if (info.name.equals(field)) {
				fieldInfo = info;
				break;
			}
		}
		if (fieldInfo==null) {
			return null;
		}
		
		OrderRule rule = new OrderRule();
		rule.ascending = ascending;
		rule.fieldInfo = fieldInfo;
		return rule;
	}
	
}
