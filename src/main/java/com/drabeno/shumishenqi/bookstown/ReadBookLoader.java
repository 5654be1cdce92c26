/*
 * Posts 114 to uiHandler, so the chapter list is loaded on that handler's thread.
 */
package com.drabeno.shumishenqi.bookstown;

class ReadBookLoader implements Runnable {

	final ReadBook readBook;

	ReadBookLoader(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public synchronized void run() {
		readBook.uiHandler.obtainMessage(114).sendToTarget();
	}
}
