// Stand-in for com.baidu.mobads.m, the splash ad listener.
package com.baidu.mobads;

public interface m {
	/** ad shown */
	void a();

	/** ad failed */
	void a(String reason);

	/** ad dismissed */
	void b();

	/** ad clicked */
	void c();
}
