/*
 * getValue checks System properties first, then the assets file, which is loaded once. The helpers
 * read fixed keys through it. load needs DrabenoApplication's context, so it only works after that
 * application's onCreate.
 */
package com.drabeno.config;

import com.drabeno.basic.DrabenoApplication;

import java.io.InputStream;
import java.util.Properties;

/**
 * Settings from assets/config.properties. A Java system property of the same key wins over the
 * file.
 */
public class ConfigUtil {
	private static Properties properties = null;

	public static String getValue(String key) {
		String value = System.getProperty(key);
		if (value != null) {
			return value;
		}
		// Null when the key is in neither source.
		return load().getProperty(key);
	}

	public static String getUserAgent() {
		return getValue("drabeno.userAgent");
	}

	public static boolean isTestVersion() {
		// A missing key gives null, which parseBoolean reads as false.
		return Boolean.parseBoolean(getValue("drabeno.testVersion"));
	}

	private static synchronized Properties load() {
		if (properties == null) {
			Properties p = new Properties();
			try {
				InputStream in = DrabenoApplication.getContext().getAssets().open("config.properties");
				p.load(in);
				in.close();
			} catch (Exception e) {
				// Not kept, so a later call tries again.
				e.printStackTrace();
				return p;
			}
			properties = p;
		}
		return properties;
	}
}
