/*
 * Another name for LoadMoreListener, adding no methods.
 */
package com.drabeno.widget;

public interface ListMoreListener extends LoadMoreListener {
}
