/*
 * Calls ActivitySplash.startMainActivity, so the move to the main screen can be posted as a
 * Runnable.
 */
package com.ixratia.activity.index;

class SplashFinishRunnable implements Runnable
{
    final ActivitySplash splash;
    
    SplashFinishRunnable(final ActivitySplash splash) {
        this.splash = splash;
    }
    
    @Override
    public void run() {
        this.splash.startMainActivity();
    }
}
