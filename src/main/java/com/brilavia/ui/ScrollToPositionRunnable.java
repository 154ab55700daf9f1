/*
 * Runnable that moves the credit card pay activity's scroll view to the x and y fixed at
 * construction, jumping there with scrollTo rather than animating.
 */
package com.brilavia.ui;

class ScrollToPositionRunnable implements Runnable {
    final BrilaviaCreditCardPayActivity activity;
    private final int scrollX;
    private final int scrollY;
    ScrollToPositionRunnable(BrilaviaCreditCardPayActivity creditCardPayActivity, int scrollXPos, int scrollYPos) {
        this.activity = creditCardPayActivity;
        this.scrollX = scrollXPos;
        this.scrollY = scrollYPos;
    }

    @Override
    public void run() {
        activity.scrollView.scrollTo(scrollX, scrollY);
    }
}
