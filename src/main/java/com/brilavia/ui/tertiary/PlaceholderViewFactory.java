package com.brilavia.ui.tertiary;

import android.app.Activity;
import android.view.View;

/**
 * Order form at this screen size: the same views as ui.primary.PlaceholderViewFactory builds.
 */
public class PlaceholderViewFactory {

	public View createView(Activity activity) {
		return new com.brilavia.ui.primary.PlaceholderViewFactory().createView(activity);
	}
}
