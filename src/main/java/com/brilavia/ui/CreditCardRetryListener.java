/*
 * Dialog button handler that calls retryExpire on the credit card pay activity; it does not
 * dismiss the dialog itself.
 */
package com.brilavia.ui;

import android.content.DialogInterface;

import com.edog.ELibrary;

class CreditCardRetryListener implements DialogInterface.OnClickListener {
    final BrilaviaCreditCardPayActivity activity;

    static {
    	ELibrary.getLibrary().i1("");
    }
    CreditCardRetryListener(BrilaviaCreditCardPayActivity creditCardPayActivity) {
        this.activity = creditCardPayActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
		activity.retryExpire();
	}
}
