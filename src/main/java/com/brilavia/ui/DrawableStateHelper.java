package com.brilavia.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.edog.ELibrary;

/**
 * 生成状态选择器
 */
public class DrawableStateHelper {

	static {
		// Runs once when the class is first loaded, before the constructor or either builder is
		// used.
		ELibrary.getLibrary().i1("MTk5MQ==");
	}

	public DrawableStateHelper() {
	}

	public static StateListDrawable buildStateList(Context context, Drawable drawable1, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
		return null;
	}

	public static ColorStateList buildColorStateList(int color1, int color2, int color3, int color4) {
		return null;
	}
}
