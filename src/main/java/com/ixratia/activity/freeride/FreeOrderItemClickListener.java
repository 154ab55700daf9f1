/*
 * Shows a price option's explanation in the order screen's alert dialog, falling back to priceDesc
 * when explain is empty; explain must not be null, because its length is read.
 */
package com.ixratia.activity.freeride;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.CouponInfo;

class FreeOrderItemClickListener implements View.OnClickListener {
    final ActivityFreeOrder order;
    final CouponInfo.ConfirmOrderOption priceItem;

    static {
        ELibrary.getLibrary().i1("MjE1MQ==");
    }

    FreeOrderItemClickListener(ActivityFreeOrder order, CouponInfo.ConfirmOrderOption priceItem) {
        this.order = order;
        this.priceItem = priceItem;
    }

    @Override
    public void onClick(View v) {
        order.showAlertDialog(priceItem.explain.length() > 0 ? priceItem.explain : priceItem.priceDesc);
    }

}
