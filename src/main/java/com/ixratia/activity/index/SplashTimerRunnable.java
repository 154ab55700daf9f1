/*
 * On the main thread, swaps the splash logo for the pager layout and hides the skip button, then
 * builds the pager only while countdown is non-zero.
 */
package com.ixratia.activity.index;

import android.view.View;

class SplashTimerRunnable implements Runnable
{
    final SplashTimerTask timerTask;
    
    SplashTimerRunnable(final SplashTimerTask timerTask) {
        this.timerTask = timerTask;
    }
    
    @Override
    public void run() {
        this.timerTask.splash.logoView.setVisibility(View.GONE);
        this.timerTask.splash.viewPagerLayout.setVisibility(View.VISIBLE);
        this.timerTask.splash.skipButton.setVisibility(View.GONE);
        if (this.timerTask.splash.countdown != 0) {
            this.timerTask.splash.initViewPager();
        }
    }
}
