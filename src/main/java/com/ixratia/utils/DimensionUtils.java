/*
 * Declares px and dip conversion helpers that, as written, return zero whatever their input;
 * loading the class first passes a fixed string to ELibrary's i1.
 */
package com.ixratia.utils;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 尺寸转换工具类
 * 
 */
public class DimensionUtils {
	static {
		ELibrary.getLibrary().i1("Mjk4OA==");
	}

	public static int pxToDip(Context context, float pxValue) {
		return 0;
	}

	public static int dipToPx(Context context, float dipValue) {
		return 0;
	}

	private static float scaleFloat(Context context, int unit, float value) {
		return 0.0F;
	}
}
