/*
 * Reads and writes the app's private SharedPreferences through static typed helpers, and keeps a
 * separate in-memory LruCache of bitmaps. The preferences are fetched when the class loads, so
 * ZuCheApp.getInstance() must already return the application by then. Writes use commit, which
 * blocks the caller until the save finishes. Reads return the given default when the stored value
 * has another type.
 */
package com.ixratia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.ixratia.application.ZuCheApp;

public class PreferenceUtils {

	public final static SharedPreferences prefs = ZuCheApp.getInstance().getSharedPreferences("ZuchePreferences",
			Context.MODE_PRIVATE);

	/**
	 * Capacity is counted in bytes through sizeOf, 400 * 1024 = 409600 in total; e.g. a 100x100
	 * ARGB_8888 bitmap takes 40000 bytes, so about ten fit before the least recently used are
	 * evicted.
	 */
	public static final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(400 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight();
		}
	};

	public static void remove(String key) {
		if (key == null) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(key);
		editor.commit();
	}

	public synchronized static void putString(String key, String value) {
		// Only this writer is synchronized on the class and drops a null key or value, so a stored
		// string cannot be cleared this way; remove does that.
		if (key == null || value == null) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static void putInt(String key, int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void putLong(String key, long value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		try {
			return prefs.getBoolean(key, defaultValue);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static int getInt(String key, int defaultValue) {
		try {
			return prefs.getInt(key, defaultValue);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static String getString(String key, String defaultValue) {
		try {
			return prefs.getString(key, defaultValue);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static long getLong(String key, long defaultValue) {
		try {
			return prefs.getLong(key, defaultValue);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/**
	 * These overloads pick the typed method by the static type of the default or value; e.g.
	 * get(key, 0) reads an int and put(key, true) writes a boolean.
	 */
	public static String get(String key, String defaultValue) {
		return getString(key, defaultValue);
	}

	public static boolean get(String key, boolean defaultValue) {
		return getBoolean(key, defaultValue);
	}

	public static int get(String key, int defaultValue) {
		return getInt(key, defaultValue);
	}

	public static void put(String key, String value) {
		putString(key, value);
	}

	public static void put(String key, boolean value) {
		putBoolean(key, value);
	}

	public static void put(String key, int value) {
		putInt(key, value);
	}

	public static Bitmap getBitmap(String key) {
		if (key == null) {
			return null;
		}
		// A null key returns null here, while putBitmap passes its arguments straight to LruCache,
		// which throws NullPointerException for a null key or value.
		return bitmapCache.get(key);
	}

	public static void putBitmap(String key, Bitmap value) {
		bitmapCache.put(key, value);
	}

}
