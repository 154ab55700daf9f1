package com.ixratia.activity.index;

import java.util.TimerTask;

class SplashCountdownTask extends TimerTask
{
    final ActivitySplash splash;
    
    SplashCountdownTask(final ActivitySplash splash) {
        this.splash = splash;
    }
    
    /**
     * Runs on the Timer thread, so skipToMain is called off the main thread.
     */
    @Override
    public void run() {
        // splashState 0 goes to the main screen. Any other value becomes 1, so that startSplash
        // goes there when it runs.
        if (this.splash.splashState == 0) {
            this.splash.skipToMain();
        }
        else {
            this.splash.splashState = 1;
        }
    }
}
