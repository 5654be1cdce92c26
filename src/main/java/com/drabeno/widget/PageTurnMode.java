/*
 * Direction of a page turn; ScrollGestureListener sets nextPage for a leftward drag and prePage
 * for a rightward one.
 */
package com.drabeno.widget;

//翻页模式
enum PageTurnMode {
	nextPage, prePage, normal;
};
