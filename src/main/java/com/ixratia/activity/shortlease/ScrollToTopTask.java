/*
 * Scrolls the activity's scroll view back to its origin with an animation. It reaches the activity
 * through the click listener's field.
 */
package com.ixratia.activity.shortlease;

/**
 * 将 ScrollView 平滑滚动到起始位置。
 */
class ScrollToTopTask implements Runnable {

    final SpecialPriceMainClickListener parent;

    ScrollToTopTask(SpecialPriceMainClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void run() {
        // smoothScrollTo animates the move, while scrollTo would jump.
        parent.activity.scrollView.smoothScrollTo(0, 0);
    }
}
