/*
 * Keeps bitmaps under string keys through soft references, so the garbage collector may reclaim
 * them under memory pressure, and offers one lazily created shared instance. A single static lock
 * guards both the creation of that instance and every put.
 */
package com.ixratia.utils;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class BitmapCache {

	private static BitmapCache instance;
	private HashMap<String, SoftReference<Bitmap>> cache;
	private static ReentrantLock lock = new ReentrantLock();

	public BitmapCache() {
		cache = new HashMap<String, SoftReference<Bitmap>>();
	}

	public static BitmapCache getInstance() {
		lock.lock();
		try {
			if (null == instance) {
				instance = new BitmapCache();
			}
		} finally {
			lock.unlock();
		}
		return instance;
	}

	public void put(String key, Bitmap value) {
		lock.lock();
		// Null or empty keys and null or recycled bitmaps are ignored without error.
		if (key != null && !"".equals(key) && value != null && !value.isRecycled()) {
			try {
				SoftReference<Bitmap> sr = new SoftReference<Bitmap>(value);
				cache.put(key, sr);
			} catch (Throwable e) {
				lock.unlock();
				throw e;
			}
		}
		lock.unlock();
	}
}
