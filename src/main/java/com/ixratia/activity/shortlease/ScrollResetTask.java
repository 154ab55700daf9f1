/*
 * Jumps the activity's scroll view to its origin at once, with no animation.
 */
package com.ixratia.activity.shortlease;

/**
 * 将 ScrollView 滚动到起始位置。
 */
class ScrollResetTask implements Runnable {
    final SpecialPriceSetMainActivity activity;

    ScrollResetTask(SpecialPriceSetMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // scrollTo moves in one step, unlike smoothScrollTo, which animates.
        activity.scrollView.scrollTo(0, 0);
    }
}
