/*
 * Updates SpecialPriceFragment with a message. It hides the keyboard and calls showEndDate or
 * showTimeRange for whichever of take and return is enabled in priceModel. If the message contains
 * error_msg, it turns each enabled side off, swaps its edit rows back and calls setCityName for
 * that side. showStartDate and then resetDates run last for every message.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.ixratia.R;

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
        // These calls read the enabled flags before the message check below can clear them.
        if (this.fragment.priceModel.takeEnabled) {
            this.fragment.showEndDate();
        }
        if (this.fragment.priceModel.returnEnabled) {
            this.fragment.showTimeRange();
        }
        // The match uses contains, so any message that includes the error_msg text triggers the
        // reset. Other messages get only the calls before and after this block.
        if (this.message.contains(this.fragment.getResources().getString(R.string.error_msg))) {
            if (this.fragment.priceModel.takeEnabled) {
                this.fragment.takeButton.setBackgroundResource(R.drawable.button_off);
                this.fragment.priceModel.takeEnabled = false;
                // The edit rows give way to the store and city rows.
                if (this.fragment.takeEditInfo.getVisibility() == View.VISIBLE) {
                    this.fragment.takeEditInfo.setVisibility(View.GONE);
                    this.fragment.takeDeptInfo.setVisibility(View.VISIBLE);
                }
                if (this.fragment.takeAddressText.getVisibility() == View.VISIBLE) {
                    this.fragment.takeAddressText.setVisibility(View.GONE);
                    // On the take side, the address text gives way to titleView. On the return
                    // side it gives way to returnCityText.
                    this.fragment.titleView.setVisibility(View.VISIBLE);
                }
                this.fragment.setCityName("TAKE_DATE");
            }
            if (this.fragment.priceModel.returnEnabled) {
                this.fragment.returnButton.setBackgroundResource(R.drawable.button_off);
                this.fragment.priceModel.returnEnabled = false;
                if (this.fragment.returnEditInfo.getVisibility() == View.VISIBLE) {
                    this.fragment.returnEditInfo.setVisibility(View.GONE);
                    this.fragment.returnDeptInfo.setVisibility(View.VISIBLE);
                }
                if (this.fragment.returnAddressText.getVisibility() == View.VISIBLE) {
                    this.fragment.returnAddressText.setVisibility(View.GONE);
                    this.fragment.returnCityText.setVisibility(View.VISIBLE);
                }
                this.fragment.setCityName("RETURN_DATE");
            }
        }
        this.fragment.showStartDate();
        this.fragment.resetDates();
    }
}
