/*
 * OnWheelScrollListener that holds a DateWheelWidget and receives a wheel when scrolling starts
 * and when it finishes; a static block calls ELibrary once at class initialization.
 */
package com.ixratia.widget;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;
import com.ixratia.third.spinnerwheel.OnWheelScrollListener;
import com.ixratia.fragment.DateWheelWidget;

class DateWheelStateListener implements OnWheelScrollListener {
	static {
		ELibrary.getLibrary().i1("MzA1OA==");
	}

	final DateWheelWidget widget;

	DateWheelStateListener(DateWheelWidget widget) {
		this.widget = widget;
	}

	@Override
	public void onScrollingStarted(AbstractWheel wheel) {
	}

	@Override
	public void onScrollingFinished(AbstractWheel wheel) {
	}
}
