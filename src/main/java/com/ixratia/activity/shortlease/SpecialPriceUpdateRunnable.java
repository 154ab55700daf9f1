/*
 * Writes the fee from a DistancePanel into feeView and feeHintView of the host
 * SpecialPriceSetMainActivity, colouring part of each with color_price. A zero fee changes
 * nothing. The fragment must be attached to a SpecialPriceSetMainActivity when this runs, because
 * its host is cast from getActivity().
 */
package com.ixratia.activity.shortlease;

import com.ixratia.R;
import com.ixratia.api.DistancePanel;
import com.ixratia.utils.SpanUtils;

class SpecialPriceUpdateRunnable implements Runnable {
    final SpecialPriceFragment fragment;
    final DistancePanel panel;

    SpecialPriceUpdateRunnable(SpecialPriceFragment fragment, DistancePanel panel) {
        this.fragment = fragment;
        this.panel = panel;
    }

    @Override
    public void run() {
        int fee = (int) this.panel.getFee();
        // The coloured span runs from 11 to 11 plus the fee's digit count plus 1. Fee 8 gives 11
        // to 13, and fee 120 gives 11 to 15.
        if (fee != 0) {
            String priceText = this.fragment.getString(R.string.different_store_fee) + String.valueOf(fee) + "元/次";
            int priceColor = this.fragment.getResources().getColor(R.color.color_price);
            ((SpecialPriceSetMainActivity) this.fragment.getActivity()).feeView.setText(SpanUtils.buildColoredSpan(11, new StringBuilder(String.valueOf(fee)).toString().length() + 11 + 1, priceColor, priceText));
            ((SpecialPriceSetMainActivity) this.fragment.getActivity()).feeHintView.setText(SpanUtils.buildColoredSpan(11, new StringBuilder(String.valueOf(fee)).toString().length() + 11 + 1, priceColor, priceText));
        }
    }
}
