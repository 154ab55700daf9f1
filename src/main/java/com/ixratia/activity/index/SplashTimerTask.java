/*
 * Timer task that moves its work to the main thread, since SplashTimerRunnable changes views,
 * which may only be changed there.
 */
package com.ixratia.activity.index;

import android.os.Handler;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask
{
    final ActivitySplash splash;
    
    SplashTimerTask(final ActivitySplash splash) {
        this.splash = splash;
    }
    
    @Override
    public void run() {
        new Handler(this.splash.getMainLooper()).post(new SplashTimerRunnable(this));
    }
}
