package com.drabeno.service.api;

/**
 * Condition of an insert (EntityDao.insert); the callers pass none.
 */
public class InsertOption extends DbCondition {
}
