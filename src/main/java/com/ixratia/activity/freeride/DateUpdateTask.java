/*
 * Applies a picked date on the UI thread: a Date value becomes the activity's date and its shown
 * time, while any other value, null included, is ignored.
 */
package com.ixratia.activity.freeride;

import java.util.Date;

class DateUpdateTask implements Runnable {
	final CarInfoEventListener listener;
	final Object value;

	DateUpdateTask(CarInfoEventListener eventListener, Object obj) {
		listener = eventListener;
		value = obj;
	}

	@Override
	public void run() {
		if (value instanceof Date) {
			Date date = listener.activity.date = (Date) value;
			ActivityFreeCarInfo.applyDate(listener.activity, date);
		}
	}
}
