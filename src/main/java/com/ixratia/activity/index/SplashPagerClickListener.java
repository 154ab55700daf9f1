/*
 * Skips to the main screen from a splash pager page; the adapter's context must be the
 * ActivitySplash itself, or the cast throws ClassCastException.
 */
package com.ixratia.activity.index;

import android.view.View;

import com.edog.ELibrary;

class SplashPagerClickListener implements View.OnClickListener
{
    final SplashPagerAdapter adapter;
    
    static {
        ELibrary.getLibrary().i1("MjE4NQ==");
    }
    
    SplashPagerClickListener(final SplashPagerAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View view) {
        ((ActivitySplash) adapter.context).skipToMain();
    }
}
