/*
 * Click listener that holds the DateWheelWidget passed to it; a static block calls ELibrary's i1
 * once when the class is initialized.
 */
package com.ixratia.widget;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.fragment.DateWheelWidget;

class DateWheelCancelListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MzA1NQ==");
	}

	final DateWheelWidget widget;

	DateWheelCancelListener(DateWheelWidget widget) {
		this.widget = widget;
	}

	@Override
	public void onClick(View v) {
	}
}
