/*
 * Any view carrying this listener leaves the splash at once by calling ActivitySplash.skipToMain,
 * without waiting for the timers.
 */
package com.ixratia.activity.index;

import android.view.View;

import com.edog.ELibrary;

class ActivitySplashClickListener implements View.OnClickListener
{
    final ActivitySplash splash;
    
    static {
        ELibrary.getLibrary().i1("MjIwMA==");
    }
    
    ActivitySplashClickListener(final ActivitySplash splash) {
        this.splash = splash;
    }
    
    @Override
    public void onClick(final View view) {
        splash.skipToMain();
    }
}
