/*
 * Hashes text to an MD5 hex string.
 */
package com.drabeno.util;

import java.security.MessageDigest;

public class SignUtil {

	/**
	 * The MD5 of the UTF-8 bytes of text as 32 lower-case hex digits.
	 */
	public static String sign(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff keeps each byte in 0 to 255, so -1 becomes "ff" and never a
				// negative number.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
