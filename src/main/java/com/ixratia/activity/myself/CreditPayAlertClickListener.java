/*
 * Confirms the expiry dialog: the picked month becomes a Date passed to
 * ActivityCreditPay.access$3600, then its MM/yy text is stored on creditBill.expire and shown in
 * the view from access$4600, and the dialog closes.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.edog.ELibrary;

class CreditPayAlertClickListener implements DialogInterface.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjQwNQ==");
    }

    final ActivityCreditPay activity;

    CreditPayAlertClickListener(ActivityCreditPay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // the card's expiry month, shown and sent as MM/yy
        DatePicker picker = activity.expirePicker;
        Calendar date = Calendar.getInstance();
        // DatePicker and Calendar both count months from zero, so picker month 0 formats as 01;
        // the day is pinned to 1.
        date.set(picker.getYear(), picker.getMonth(), 1);
        ActivityCreditPay.access$3600(activity, date.getTime());
        activity.creditBill.expire = new SimpleDateFormat("MM/yy", Locale.US).format(date.getTime());
        ActivityCreditPay.access$4600(activity).setText(activity.creditBill.expire);
        dialog.dismiss();
    }
}
