/*
 * Keyboard listener for BrilaviaCreditCardPayActivity; its show and hide callbacks are both empty,
 * so keyboard visibility changes have no effect here.
 */
package com.brilavia.ui;

import com.edog.ELibrary;

class CreditCardCallback implements NumberKeyboard.KeyboardListener {
    static {
    	ELibrary.getLibrary().i1("");
    }
	final BrilaviaCreditCardPayActivity activity;
	CreditCardCallback(BrilaviaCreditCardPayActivity creditCardPayActivity) {
        this.activity = creditCardPayActivity;
    }

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}
}
