/*
 * Click listener bound to an InputView; a static block calls ELibrary's i1 once when the class is
 * initialized.
 */
package com.ixratia.widget;

import android.view.View;

import com.edog.ELibrary;

class InputViewClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MzA1OQ==");
	}

	final InputView inputView;

	InputViewClickListener(InputView inputView) {
		this.inputView = inputView;
	}

	@Override
	public void onClick(View v) {
	}
}
