/*
 * Click listener that holds its ActivityCreditPay; its onClick takes no action, so a tap on the
 * view it is set on changes nothing.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class CreditPayButtonClickListener implements android.view.View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjQwNg==");
    }

    final ActivityCreditPay activity;

    CreditPayButtonClickListener(ActivityCreditPay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
