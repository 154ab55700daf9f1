/*
 * Handles the keyboard search action for an ActivityNaviRouteAmap text field: trimmed, non-empty
 * text goes to searchPlace with true and the event is consumed.
 */
package com.ixratia.activity.navi;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;

class RouteAmapEditorActionListener implements android.widget.TextView.OnEditorActionListener
{
    RouteAmapEditorActionListener(ActivityNaviRouteAmap activitynaviroute)
    {
        super();
        routeActivity = activitynaviroute;
    }
    
    static {
   	   ELibrary.getLibrary().i1("MjQyMQ==");
   }
    
	@Override
	public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
		String key = textview.getText().toString().trim();
		// Other IME actions, or text that trims to empty, return false so the field keeps its
		// default handling.
		if (i != EditorInfo.IME_ACTION_SEARCH || key.isEmpty()) {
			return false;
		}
		routeActivity.searchPlace(key, true);
		return true;
    }

    final ActivityNaviRouteAmap routeActivity;
}
