/*
 * A LoadMoreListener under another name; it adds no methods.
 */
package com.drabeno.widget;

public interface DefineListListener extends LoadMoreListener {
}
