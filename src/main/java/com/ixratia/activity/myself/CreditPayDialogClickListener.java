/*
 * Handles a tap on a row of a list dialog: the row index selects a BannerInfo from the list given
 * by ActivityCreditPay.access$4300, and that item is passed to access$3200.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.ixratia.model.BannerInfo;

import com.edog.ELibrary;

class CreditPayDialogClickListener implements DialogInterface.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjQwMg==");
    }

    final ActivityCreditPay activity;

    CreditPayDialogClickListener(ActivityCreditPay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BannerInfo bank = (BannerInfo) ActivityCreditPay.access$4300(activity).get(which);
        ActivityCreditPay.access$3200(activity, bank);
        // The chosen item's description becomes the text of the view from access$4400.
        ActivityCreditPay.access$4400(activity).setText(bank.description);
    }
}
