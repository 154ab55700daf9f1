package com.ixratia.activity.index;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the splash logo once its fade-out animation has ended.
 */
class LogoFadeOutListener implements Animation.AnimationListener {
    final ActivitySplash splash;

    LogoFadeOutListener(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        splash.logoView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
