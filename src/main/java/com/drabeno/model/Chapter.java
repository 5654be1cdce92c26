/*
 * An empty abstract base; it only makes every item Serializable and gives lists one element type.
 */
package com.drabeno.model;

import java.io.Serializable;

/**
 * The common type of every item the services hand back in lists and single results. Every
 * entity (DrabenoEntity) is one.
 */
public abstract class Chapter implements Serializable {

	private static final long serialVersionUID = 1L;
}
