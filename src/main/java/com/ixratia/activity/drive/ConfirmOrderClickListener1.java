/*
 * Copies the terms checkbox's state into the order screen's agreedToTerms on every click. The
 * clicked view must be a CheckBox.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import android.widget.CheckBox;

class ConfirmOrderClickListener1 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjEwOA==");
    }

    final ActivityConfirmOrder order;

    ConfirmOrderClickListener1(ActivityConfirmOrder order) {
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        order.agreedToTerms = ((CheckBox) view).isChecked();
    }

}
