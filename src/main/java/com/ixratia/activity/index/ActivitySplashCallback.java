package com.ixratia.activity.index;

import com.edog.ELibrary;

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
    
    @Override
    public void a() {
    }
    
    @Override
    public void b() {
    }
}
