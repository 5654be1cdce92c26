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
	
	public static OrderRule createRule(Class<? extends DrabenoEntity> dAOClass,String field,boolean ascending){
		ArrayList<DrabenoEntity.FieldInfoCache> cacheFields = DrabenoEntity.getFieldsInfo(dAOClass,true, true, false);
		if (cacheFields==null||cacheFields.size()<=0) {
			return null;
		}
		DrabenoEntity.FieldInfoCache fields = null;
		for (DrabenoEntity.FieldInfoCache name : cacheFields) {
			if (name.name.equals(field)) {
				fields = name;
				break;
			}
		}
		if (fields==null) {
			return null;
		}
		
		OrderRule rule = new OrderRule();
		rule.ascending = ascending;
		rule.fieldInfo = fields;
		return rule;
	}
	
}
