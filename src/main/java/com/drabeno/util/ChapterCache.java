/*
 * Stores and removes chapter texts on disk. getChapterPath builds the file path that saveContent
 * writes and isDownloaded checks, and deleteCache removes every file together with the book
 * folder.
 */
package com.drabeno.util;

import com.drabeno.basic.DrabenoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Chapter texts stored as UTF-8 files under the app's files dir, one folder per book:
 * chapters/bid/chapterId.txt.
 */
public class ChapterCache {

	private static File getBookDir(int bid) {
		return new File(DrabenoApplication.getContext().getFilesDir(), "chapters/" + bid);
	}

	public static String getChapterPath(int bid, int chapterId) {
		return new File(getBookDir(bid), chapterId + ".txt").getPath();
	}

	public static void saveContent(int bid, int chapterId, String content) {
		File file = new File(getChapterPath(bid, chapterId));
		// mkdirs creates chapters/bid on the first save. Its result is not checked, so a failure
		// shows up as an IOException below.
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(content.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A failed write deletes the partly written file, so the chapter does not count as
			// downloaded.
			file.delete();
		}
	}

	/**
	 * True when the chapter's text file exists.
	 */
	public static boolean isDownloaded(int bid, int chapterId) {
		return new File(getChapterPath(bid, chapterId)).exists();
	}

	/**
	 * Removes every stored chapter of the book.
	 */
	public static void deleteCache(int bid) {
		File dir = getBookDir(bid);
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		// The folder can only be removed once it is empty, because File.delete does not remove a
		// folder that still holds files.
		dir.delete();
	}
}
