/*
 * Builds fixed folder paths for image caches, downloads and the app folder under two roots, both
 * read once at class load: shared external storage and the download cache partition. Every folder
 * path ends with a slash, so file names are appended directly. CrashHandler places its crash
 * folder under externalAppDir. dpToPx converts dp to pixels with the display density.
 */
package com.ixratia.utils;

import android.content.Context;
import android.os.Environment;

/**
 * 存储路径工具类
 * 
 */
public class StoragePaths {

	/** 外置存储设备根路径 */
	public static String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	/** 下载缓存分区根路径 */
	public static String downloadCacheRoot = Environment.getDownloadCacheDirectory().getAbsolutePath();

	/** 外置存储区图片缓存目录 */
	public static final String externalImageCacheDir = externalRoot + "/ZuChe/image_cache/";
	/** 内部存储区图片缓存目录 */
	public static final String cacheImageCacheDir = downloadCacheRoot + "/ZuChe/image_cache/";

	/** 外置存储区下载目录 */
	public static final String externalDownloadDir = externalRoot + "/ZuChe/download/";
	/** 内部存储区下载目录 */
	public static final String cacheDownloadDir = downloadCacheRoot + "/ZuChe/download/";

	/** 外置存储区应用目录 */
	public static final String externalAppDir = externalRoot + "/ZuChe/";
	/** 内部存储区应用目录 */
	public static final String cacheAppDir = downloadCacheRoot + "/ZuChe/";

	/**
	 * 将dp值转换为px值
	 */
	public static int dpToPx(Context context, float dp) {
		float densityDpi = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive values to the nearest pixel; e.g. 3 dp at
		// density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
		return (int) (dp * densityDpi + 0.5f);
	}
}
