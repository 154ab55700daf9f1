/*
 * Text watcher bound to an ActivityCreditPay; all three callbacks have empty bodies, so edits to
 * the watched field pass through with no effect on the activity or its bill.
 */
package com.ixratia.activity.myself;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

class CreditPayTextWatcher implements TextWatcher {
    static {
        ELibrary.getLibrary().i1("MjQwMw==");
    }

    final ActivityCreditPay activity;

    CreditPayTextWatcher(ActivityCreditPay activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2,
            int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i,
            int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
