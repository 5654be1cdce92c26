/*
 * Builds the ordering for queries on one entity class from a list of OrderRule objects.
 * getOrderRules falls back to a single descending "id" rule when the list is empty, and toString
 * renders the rules as SQL-style text.
 */
package com.drabeno.service.api;

import com.drabeno.basic.DrabenoEntity;

import java.util.ArrayList;

public class OrderBy {
	private ArrayList<OrderRule> orders = new ArrayList<OrderRule>();

	public OrderBy(Class<? extends DrabenoEntity> entityClass) {
		this.entityClass = entityClass;
	}
	
	public ArrayList<OrderRule> getOrderRules(){
		ArrayList<OrderRule> list = null;
		if (this.orders.size()<=0) {
			list = new ArrayList<OrderRule>();
			OrderRule rule = OrderRule.createRule(entityClass, "id", false);
			list.add(rule);
		}else{
			list = this.orders;
		}
		return list;
	}
	
	private Class<? extends DrabenoEntity> entityClass;
	
	@Override
	public String toString(){
		String ordersql = "";
		if (this.orders.size()>0) {
			for (OrderRule rule : orders) {
				ordersql+=rule.fieldInfo.fieldName+" "+(rule.ascending?"asc":"desc")+",";
			}
			// Drops the trailing comma, so two rules render as "name asc,id desc".
			ordersql = ordersql.substring(0,ordersql.length()-1);
		}else{
			ordersql = "id desc";
		}
		return ordersql;
	}
}
