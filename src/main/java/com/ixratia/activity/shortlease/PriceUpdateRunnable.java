/*
 * Writes the fee from a StockCheckCallback's panel into both warning texts of
 * ShortleaseMainActivity, with part of the text coloured by color_price. A zero fee leaves both
 * texts unchanged.
 */
package com.ixratia.activity.shortlease;

import com.ixratia.R;
import com.ixratia.utils.SpanUtils;

class PriceUpdateRunnable implements Runnable {
    final ShortleaseMainActivity.StockCheckCallback holder;
    final ShortleaseMainActivity activity;

    PriceUpdateRunnable(ShortleaseMainActivity.StockCheckCallback holder, ShortleaseMainActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        int price = (int) this.holder.panel.getFee();
        if (price != 0) {
            String priceText = this.activity.getString(R.string.different_store_fee) + String.valueOf(price) + "元/次";
            int priceColor = this.activity.getResources().getColor(R.color.color_price);
            // The coloured span starts at 11 and ends at 11 plus the fee's digit count plus 1. Fee
            // 30 gives 11 to 14, and fee 150 gives 11 to 15. The same span is built once for each
            // of the two texts.
            this.activity.warnText1.setText(SpanUtils.buildColoredSpan(11, new StringBuilder(String.valueOf(price)).toString().length() + 11 + 1, priceColor, priceText));
            this.activity.warnText2.setText(SpanUtils.buildColoredSpan(11, new StringBuilder(String.valueOf(price)).toString().length() + 11 + 1, priceColor, priceText));
        }
    }
}
