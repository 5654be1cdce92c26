/*
 * Builds a pooled android.os.Message with what, arg1 and obj filled in.
 */
package com.drabeno.util;

import android.os.Message;

public class MessageUtil {

	public static Message obtainMessage(int what, int arg1, Object obj) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.arg1 = arg1;
		msg.obj = obj;
		return msg;
	}
}
