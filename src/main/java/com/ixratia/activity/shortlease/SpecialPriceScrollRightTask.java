package com.ixratia.activity.shortlease;

/**
 * 将 ScrollView 滚动到最右侧。
 */
class SpecialPriceScrollRightTask implements Runnable {
    /**
     * Activity whose scrollView this task moves.
     */
    final SpecialPriceSetMainActivity activity;

    SpecialPriceScrollRightTask(SpecialPriceSetMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the content's measured width, which is 0 until the view has been measured.
        activity.scrollView.scrollTo(activity.scrollView.getChildAt(0).getMeasuredWidth(), 0);

    }
}
