/*
 * Returns the display metrics of the context's resources, or of Resources.getSystem() when the
 * context is null; cachedItems is a shared static list.
 */
package com.ixratia.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.List;

public class DisplayUtils {

	public static List<String[]> cachedItems = null;

	public static DisplayMetrics getDisplayMetrics2(Context c) {
		Resources r;
		if (c == null) {
			r = Resources.getSystem();
		} else {
			r = c.getResources();
		}
		return r.getDisplayMetrics();
	}

}
