/*
 * Dialog button handler that finishes the credit card pay activity, closing that payment screen
 * when the user picks this button.
 */
package com.brilavia.ui;

import android.content.DialogInterface;

import com.edog.ELibrary;

class CreditCardExitListener implements DialogInterface.OnClickListener {
    final BrilaviaCreditCardPayActivity activity;
	static {
		ELibrary.getLibrary().i1("");
	}
	CreditCardExitListener(BrilaviaCreditCardPayActivity creditCardPayActivity) {
        this.activity = creditCardPayActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
