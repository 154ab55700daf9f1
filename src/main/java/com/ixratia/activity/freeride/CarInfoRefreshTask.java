/*
 * Runnable that CarInfoRequestCallback runs on the UI thread to redraw the car screen through
 * refreshUi.
 */
package com.ixratia.activity.freeride;

class CarInfoRefreshTask implements Runnable {
	final CarInfoRequestCallback holder;

	CarInfoRefreshTask(CarInfoRequestCallback holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		holder.activity.refreshUi();
	}
}
