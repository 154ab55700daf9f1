/*
 * Builds state-based drawables and colour lists from up to four normal, pressed, focused and
 * disabled values. Both methods list the states in the same order, so a view shows the same state
 * for its background and its text.
 */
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
		ELibrary.getLibrary().i1("MTk5MQ==");
	}

	public DrawableStateHelper() {
	}

	/** Drawables for normal, pressed, focused and disabled, in that order; a null one is left out. */
	public static StateListDrawable buildStateList(Context context, Drawable drawable1, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
		// StateListDrawable uses the first entry whose states match, in the order they were added.
		// A pressed, enabled view therefore gets drawable2, and a disabled view gets drawable4.
		StateListDrawable states = new StateListDrawable();
		if (drawable2 != null) {
			states.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, drawable2);
		}
		if (drawable3 != null) {
			states.addState(new int[] { android.R.attr.state_focused, android.R.attr.state_enabled }, drawable3);
		}
		if (drawable4 != null) {
			states.addState(new int[] { -android.R.attr.state_enabled }, drawable4);
		}
		if (drawable1 != null) {
			// Added last because an empty state set matches every view. If it came first,
			// drawable1 would hide all the other states.
			states.addState(new int[] {}, drawable1);
		}
		return states;
	}

	/** Colours for normal, pressed, focused and disabled, in that order. */
	public static ColorStateList buildColorStateList(int color1, int color2, int color3, int color4) {
		// State rows and colours pair by index, so color2 is used when pressed and color1 is the
		// fallback in the last row; the row order follows the same first-match rule.
		return new ColorStateList(new int[][] { { android.R.attr.state_pressed, android.R.attr.state_enabled },
				{ android.R.attr.state_focused, android.R.attr.state_enabled }, { -android.R.attr.state_enabled }, {} },
				new int[] { color2, color3, color4, color1 });
	}
}
