/*
 * Handles the keyboard search action: trimmed, non-empty text goes to
 * ActivityNaviRouteAmap.searchPlace with false, and the event is consumed.
 */
package com.ixratia.activity.navi;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;

class RouteAmapSearchEditorListener implements android.widget.TextView.OnEditorActionListener
{
    RouteAmapSearchEditorListener(ActivityNaviRouteAmap navi)
    {
        routeActivity = navi;
    }
    
    static {
   	   ELibrary.getLibrary().i1("MjQyMg==");
   }
    
	@Override
	public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
		String key = textview.getText().toString().trim();
		// Any other action or blank text returns false, leaving the editor's default handling.
		if (i != EditorInfo.IME_ACTION_SEARCH || key.isEmpty()) {
			return false;
		}
		routeActivity.searchPlace(key, false);
		return true;
    }

    final ActivityNaviRouteAmap routeActivity;
}
