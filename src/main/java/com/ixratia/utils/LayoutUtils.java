/*
 * Reports a status bar height for layout code, and that height is always zero.
 */
package com.ixratia.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.edog.ELibrary;

public class LayoutUtils {
	static {
		// Runs once, when the class first loads.
		ELibrary.getLibrary().i1("Mjk5Mg==");
	}

	@SuppressLint("NewApi")
	public static float getStatusBarHeight(Context context) {
		return 0.0F;
	}
}
