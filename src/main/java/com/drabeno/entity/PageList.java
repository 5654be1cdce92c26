/*
 * An ArrayList of Chapter with no added behaviour; it only gives the page a named type.
 */
package com.drabeno.entity;

import com.drabeno.model.Chapter;

import java.util.ArrayList;

/**
 * One page of items as a list handler hands it to its ListCallback.
 */
public class PageList extends ArrayList<Chapter> {

	private static final long serialVersionUID = 1L;
}
