/*
 * Sort orders for book lists. BookStownAdapter shows the visit view only for Allvisit.
 */
package com.drabeno.shumishenqi.adapter;

public enum SortType {
    Lastupdate, Toptime, Allvisit;
}
