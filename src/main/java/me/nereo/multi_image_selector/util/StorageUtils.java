/*
 * Static file and storage helpers: LoadTask.run calls isExternalStorageReady and isWritable before
 * decoding, and ImageLoader.init uses getDiskCacheDir when it is given no cache directory.
 */
package me.nereo.multi_image_selector.util;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;

public class StorageUtils {
	static {
		ELibrary.getLibrary().i1("MzE5MA==");
	}

	public static boolean isExternalStorageReady() {
		return false;
	}

	//判断文件是否存在
	public static boolean exists(String filepath) {
		return false;
	}

	//判断文件是否可写
	public static boolean isWritable(String filepath) {
		return false;
	}

	public static File getDiskCacheDir(Context context, String uniqueName) {
	    return null;
    }

    public static File getDiskCacheFile(Context context, String uniqueName) {
        return null;
    }

    public static File getCacheRoot(Context context) {
        return null;
    }

}
