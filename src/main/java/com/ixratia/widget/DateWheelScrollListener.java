/*
 * OnWheelChangedListener that holds a DateWheelWidget; onChanged receives the wheel with its old
 * and new values, and a static block calls ELibrary once at class initialization.
 */
package com.ixratia.widget;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;
import com.ixratia.third.spinnerwheel.OnWheelChangedListener;
import com.ixratia.fragment.DateWheelWidget;

class DateWheelScrollListener implements OnWheelChangedListener {
	static {
		ELibrary.getLibrary().i1("MzA1Nw==");
	}

	final DateWheelWidget widget;

	DateWheelScrollListener(DateWheelWidget widget) {
		this.widget = widget;
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

	}
}
