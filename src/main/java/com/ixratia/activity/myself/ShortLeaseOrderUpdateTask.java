/*
 * Redraws the short-lease order list after a page arrives. The first page replaces the items and
 * later pages append. Then the title with the total count is styled, and the empty views and
 * loading indicator are updated.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.R;
import com.ixratia.utils.SpanUtils;

class ShortLeaseOrderUpdateTask implements Runnable {

    final ShortLeaseOrderCallback parent;

    ShortLeaseOrderUpdateTask(ShortLeaseOrderCallback callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        int i = 0;
        // Page 1 clears first so a refresh does not keep old rows; pages 2 and up are appended.
        if (parent.activity.pageNumber == 1) {
            parent.activity.orderAdapter.clearItems();
        }
        parent.activity.orderAdapter.addAllItems(parent.activity.presenter.getItems());
        // The title is the callback's title, then a fixed suffix, then the formatted count text.
        String s = parent.title + "\u8ba2\u5355"
                + parent.activity.getString(R.string.myself_shortleaseorder_order_amount, Integer.valueOf(parent.activity.totalCount));
        // The span starts at the last "(", so a 12-character string with "(" at index 8 styles
        // indices 8 to 12.
        int lastIndexOf = s.lastIndexOf("(");
        int length = s.length();
        // The span's text size is taken from a dimension resource in pixels.
        int dimensionPixelSize = parent.activity.getResources().getDimensionPixelSize(R.dimen.dd_dimen_32px);
        // styles the text from the last "(" to the end with the given size
        parent.activity.countView.setText(SpanUtils.getSizeSpan(lastIndexOf, length, dimensionPixelSize, s));
        // INVISIBLE, so a hidden empty view still keeps its layout space.
        parent.activity.emptyView.setVisibility(parent.activity.presenter.getItems().size() == 0 ? View.VISIBLE : View.INVISIBLE);
        // i is 0, which equals View.VISIBLE, so the hint shows only when there are no items.
        parent.activity.emptyHintView.setVisibility(parent.activity.presenter.getItems().size() != 0 ? View.INVISIBLE : i);
        // The loading indicator is hidden after both views are set.
        parent.activity.loadingView.setVisibility(View.GONE);
    }
}
