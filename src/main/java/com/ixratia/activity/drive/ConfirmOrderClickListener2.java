/*
 * Starts order submission on the confirmation screen by calling submitOrder on each click.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

class ConfirmOrderClickListener2 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjEwOQ==");
    }

    final ActivityConfirmOrder order;

    ConfirmOrderClickListener2(ActivityConfirmOrder order) {
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        order.submitOrder();
    }

}
