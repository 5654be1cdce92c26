/*
 * Holds one entity field descriptor, fieldInfo, and has no behaviour of its own.
 */
package com.drabeno.service.api;

import com.drabeno.basic.DrabenoEntity;

public class DbCondition {
	public DrabenoEntity.FieldInfoCache fieldInfo;
}
