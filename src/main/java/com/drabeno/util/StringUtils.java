/*
 * String helpers that accept null.
 */
package com.drabeno.util;

public class StringUtils {

	/** True for null or "". */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * The first max characters followed by "...", or s itself when it is not longer than max.
	 */
	public static String truncate(String s, int max) {
		if (s == null || s.length() <= max) {
			return s;
		}
		// The suffix is added on top of max, so truncate("abcdef", 3) gives "abc...". A negative
		// max throws.
		return s.substring(0, max) + "...";
	}
}
