/*
 * Formats dates for display. One method takes a java.util.Date and DateFormat styles; the others
 * build a new SimpleDateFormat from milliseconds on each call.
 */
package com.drabeno.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the lists. The long arguments are milliseconds.
 */
public class DateUtil {

	/**
	 * The date and time in the given java.text.DateFormat styles, in the US locale.
	 */
	public static String format(Date date, int dateStyle, int timeStyle) {
		return DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US).format(date);
	}

	/** The day, e.g. 2014-05-22. */
	public static String format(long millis) {
		// Uses the default locale and time zone; for example, 0 gives 1970-01-01 in UTC.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
	}

	/** The day and minute, e.g. 2014-05-22 18:30. */
	public static String formatTime(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
	}
}
