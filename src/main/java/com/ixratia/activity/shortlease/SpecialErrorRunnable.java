package com.ixratia.activity.shortlease;

import com.ixratia.R;

/**
 * Fragment counterpart of the main-screen error handling. The enabled flags live on priceModel.
 */
class SpecialErrorRunnable implements Runnable {
    final SpecialPriceFragment fragment;
    final String message;

    SpecialErrorRunnable(SpecialPriceFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        this.fragment.hideKeyboard();
        // These run before the flags are cleared below, so they act on the state at the time of
        // the error.
        if (this.fragment.priceModel.takeEnabled) {
            this.fragment.showEndDate();
        }
        if (this.fragment.priceModel.returnEnabled) {
            this.fragment.showTimeRange();
        }
        // Only a message containing the error_msg resource text turns off the enabled address
        // options. The check is a plain substring match.
        if (this.message.contains(this.fragment.getResources().getString(R.string.error_msg))) {
            if (this.fragment.priceModel.takeEnabled) {
                this.fragment.takeButton.setBackgroundResource(R.drawable.button_off);
                this.fragment.priceModel.takeEnabled = false;
                // Visibility 0 is VISIBLE and 8 is GONE. The edit rows give way to the store and
                // city rows.
                if (this.fragment.takeEditInfo.getVisibility() == 0) {
                    this.fragment.takeEditInfo.setVisibility(8);
                    this.fragment.takeDeptInfo.setVisibility(0);
                }
                if (this.fragment.takeAddressText.getVisibility() == 0) {
                    this.fragment.takeAddressText.setVisibility(8);
                    this.fragment.titleView.setVisibility(0);
                }
                this.fragment.setCityName("TAKE_DATE");
            }
            if (this.fragment.priceModel.returnEnabled) {
                this.fragment.returnButton.setBackgroundResource(R.drawable.button_off);
                this.fragment.priceModel.returnEnabled = false;
                if (this.fragment.returnEditInfo.getVisibility() == 0) {
                    this.fragment.returnEditInfo.setVisibility(8);
                    this.fragment.returnDeptInfo.setVisibility(0);
                }
                if (this.fragment.returnAddressText.getVisibility() == 0) {
                    this.fragment.returnAddressText.setVisibility(8);
                    this.fragment.returnCityText.setVisibility(0);
                }
                this.fragment.setCityName("RETURN_DATE");
            }
        }
        // Runs on every path, whether or not the error text matched.
        this.fragment.showStartDate();
        this.fragment.resetDates();
    }
}
