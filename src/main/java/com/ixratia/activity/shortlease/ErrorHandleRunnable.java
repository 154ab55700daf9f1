/*
 * Updates ShortleaseMainActivity with a message from a CarStockCallback. It shows the loading icon
 * and refreshes whichever of the take and return statuses is enabled. If the message contains the
 * error_msg string, it switches each enabled address mode off, returns that side to its store and
 * city rows, and calls updateDates for that side. refreshTextColors runs last whether or not the
 * message matched.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.ixratia.R;

class ErrorHandleRunnable implements Runnable {
    final ShortleaseMainActivity.CarStockCallback holder;
    final ShortleaseMainActivity activity;
    final String message;

    ErrorHandleRunnable(ShortleaseMainActivity.CarStockCallback holder, ShortleaseMainActivity activity, String message) {
        this.holder = holder;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        this.activity.showLoadingIcon();
        // The status refreshes run before the message check, so they see the enabled flags as they
        // were before this message clears them.
        if (this.activity.takeEnabled) {
            this.activity.updateTakeStatus();
        }
        if (this.activity.returnEnabled) {
            this.activity.updateReturnStatus();
        }
        // The check uses contains, not equals, so any message that includes the error_msg text
        // triggers the reset. Other messages get only the refreshes above.
        if (this.message.contains(this.activity.getResources().getString(R.string.error_msg))) {
            if (this.activity.takeEnabled) {
                this.activity.takeAddrButton.setBackgroundResource(R.drawable.button_off);
                // Once the flag is cleared, a later matching message skips this block for the take
                // side. The visibility swaps below only affect rows that are still showing.
                this.activity.takeEnabled = false;
                // The edit row gives way to the store row,
                // and the address text to the city text.
                if (this.activity.takeEditInfo.getVisibility() == View.VISIBLE) {
                    this.activity.takeEditInfo.setVisibility(View.GONE);
                    this.activity.takeDeptInfo.setVisibility(View.VISIBLE);
                }
                if (this.activity.takeAddressText.getVisibility() == View.VISIBLE) {
                    this.activity.takeAddressText.setVisibility(View.GONE);
                    this.activity.takeCityText.setVisibility(View.VISIBLE);
                }
                this.activity.updateDates("TAKE_DATE");
            }
            if (this.activity.returnEnabled) {
                this.activity.returnAddrButton.setBackgroundResource(R.drawable.button_off);
                this.activity.returnEnabled = false;
                if (this.activity.returnEditInfo.getVisibility() == View.VISIBLE) {
                    this.activity.returnEditInfo.setVisibility(View.GONE);
                    this.activity.returnDeptInfo.setVisibility(View.VISIBLE);
                }
                if (this.activity.returnAddressText.getVisibility() == View.VISIBLE) {
                    this.activity.returnAddressText.setVisibility(View.GONE);
                    this.activity.returnCityText.setVisibility(View.VISIBLE);
                }
                this.activity.updateDates("RETURN_DATE");
            }
        }
        this.activity.refreshTextColors();
    }
}
