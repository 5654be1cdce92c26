// Stand-in for com.mob.tools.b.l, the shrunk UI-handler helper of the mob tools that the sign-in
// flow uses: it delivers messages to the callback on the main looper.
package com.mob.tools.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class l {

	public static boolean a(int what, Handler.Callback callback) {
		Message msg = new Message();
		msg.what = what;
		return a(msg, callback);
	}

	public static boolean a(Message msg, Handler.Callback callback) {
		return new Handler(Looper.getMainLooper(), callback).sendMessage(msg);
	}
}
