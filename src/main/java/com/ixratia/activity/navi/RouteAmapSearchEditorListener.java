package com.ixratia.activity.navi;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Returning false leaves the editor action unconsumed, so default handling runs. The ELibrary call
 * runs on class load.
 */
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
		return false;
	}

    final ActivityNaviRouteAmap routeActivity;
}
