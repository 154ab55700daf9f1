/*
 * Relays the number keyboard's events to the order form activity's scrollForKeyboard, with true
 * when the keyboard is shown and false when it is hidden.
 */
package com.brilavia.ui;

import com.edog.ELibrary;

class OrderFormCallback implements NumberKeyboard.KeyboardListener {
	static {
		ELibrary.getLibrary().i1("MTg3NA==");
	}

	final BrilaviaOrderFormActivity activity;

	OrderFormCallback(BrilaviaOrderFormActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHide() {
		activity.scrollForKeyboard(false);
	}

	@Override
	public void onShow() {
		activity.scrollForKeyboard(true);
	}
}
