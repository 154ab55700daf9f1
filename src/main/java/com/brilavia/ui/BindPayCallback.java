/*
 * Keyboard listener tied to a BrilaviaBindPayActivity whose show and hide callbacks are both
 * empty, so keyboard visibility changes cause no action here.
 */
package com.brilavia.ui;

import com.edog.ELibrary;

class BindPayCallback implements NumberKeyboard.KeyboardListener {
    final BrilaviaBindPayActivity activity;
	static {
		ELibrary.getLibrary().i1("");
	}
	BindPayCallback(BrilaviaBindPayActivity bindPayActivity){
		this.activity = bindPayActivity;
    }

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}
}
