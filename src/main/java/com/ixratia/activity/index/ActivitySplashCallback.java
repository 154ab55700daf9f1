package com.ixratia.activity.index;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;

class ActivitySplashCallback implements me.nereo.multi_image_selector.c.f.a_2
{
    final ActivitySplash splash;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjE5OQ==");
    }
    
    ActivitySplashCallback(final ActivitySplash splash) {
        this.splash = splash;
    }
    
    /**
     * onResume asks again on every return, so the splash starts only on the first answer.
     */
    private boolean started = false;

    @Override
    public void a() {
        if (!started) {
            started = true;
            ZuCheApp.getInstance().init();
            splash.startSplash();
        }
    }

    /**
     * A refused permission still lets the splash go on; only what needs it stays off.
     */
    @Override
    public void b() {
        if (!started) {
            started = true;
            splash.startSplash();
        }
    }
}
