package com.ixratia.activity.shortlease;

import com.ixratia.R;

/**
 * Handles a failed request on the main screen. It refreshes take and return status and, if the
 * message contains the error_msg text, turns off the address options.
 */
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
        // These run before the flags are cleared below, so they see takeEnabled and returnEnabled
        // as they were when the error arrived.
        this.activity.showLoadingIcon();
        if (this.activity.takeEnabled) {
            this.activity.updateTakeStatus();
        }
        if (this.activity.returnEnabled) {
            this.activity.updateReturnStatus();
        }
        // This is a plain substring match, so the message must contain the error_msg resource text
        // verbatim.
        if (this.message.contains(this.activity.getResources().getString(R.string.error_msg))) {
            if (this.activity.takeEnabled) {
                this.activity.takeAddrButton.setBackgroundResource(R.drawable.button_off);
                this.activity.takeEnabled = false;
                // Visibility 0 is VISIBLE and 8 is GONE. The edit row gives way to the store row,
                // and the address text to the city text.
                if (this.activity.takeEditInfo.getVisibility() == 0) {
                    this.activity.takeEditInfo.setVisibility(8);
                    this.activity.takeDeptInfo.setVisibility(0);
                }
                if (this.activity.takeAddressText.getVisibility() == 0) {
                    this.activity.takeAddressText.setVisibility(8);
                    this.activity.takeCityText.setVisibility(0);
                }
                this.activity.updateDates("TAKE_DATE");
            }
            if (this.activity.returnEnabled) {
                this.activity.returnAddrButton.setBackgroundResource(R.drawable.button_off);
                this.activity.returnEnabled = false;
                if (this.activity.returnEditInfo.getVisibility() == 0) {
                    this.activity.returnEditInfo.setVisibility(8);
                    this.activity.returnDeptInfo.setVisibility(0);
                }
                if (this.activity.returnAddressText.getVisibility() == 0) {
                    this.activity.returnAddressText.setVisibility(8);
                    this.activity.returnCityText.setVisibility(0);
                }
                this.activity.updateDates("RETURN_DATE");
            }
        }
        // Runs on every path, whether or not the error text matched.
        this.activity.refreshTextColors();
    }
}
