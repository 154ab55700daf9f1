/*
 * Reaches the activity through the dismiss listener's activity field. It resets the dropdown's
 * image state, sets the background drawable, and then reloads prices.
 */
package com.ixratia.activity.shortlease;

import com.ixratia.R;

/**
 * 弹窗关闭后恢复背景并刷新价格。
 */
class DismissRefreshTask implements Runnable {
    final SpecialPriceDismissListener parent;

    DismissRefreshTask(SpecialPriceDismissListener listener) {
        this.parent = listener;
    }

    @Override
    public void run() {
        // The false flag is passed to setImage together with the anchor view, and the visual reset
        // comes before refreshPrices.
        parent.activity.dropdown.setImage(parent.activity, parent.activity.anchorView, false);
        parent.activity.backgroundView.setBackgroundResource(R.drawable.common_rectangle_fdfce7_bg);
        parent.activity.refreshPrices();
    }

}
