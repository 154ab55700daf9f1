package com.ixratia.activity.index;

class SplashTimerRunnable implements Runnable
{
    final SplashTimerTask timerTask;
    
    SplashTimerRunnable(final SplashTimerTask timerTask) {
        this.timerTask = timerTask;
    }
    
    @Override
    public void run() {
        // 8 is View.GONE and 0 is View.VISIBLE. The logo and skip button are hidden and the pager
        // layout is shown.
        this.timerTask.splash.logoView.setVisibility(8);
        this.timerTask.splash.viewPagerLayout.setVisibility(0);
        this.timerTask.splash.skipButton.setVisibility(8);
        // When countdown is 0 the pager layout is still made visible, but initViewPager is not
        // called.
        if (this.timerTask.splash.countdown != 0) {
            this.timerTask.splash.initViewPager();
        }
    }
}
