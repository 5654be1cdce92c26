/*
 * Declares an empty generic type bound to DrabenoEntity subclasses, with no fields or methods.
 */
package com.drabeno.service.api;

import com.drabeno.basic.DrabenoEntity;

public class EntityHolder<T extends DrabenoEntity> {
}
