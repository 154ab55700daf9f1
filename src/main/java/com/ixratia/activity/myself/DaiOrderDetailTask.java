package com.ixratia.activity.myself;

class DaiOrderDetailTask implements Runnable {
	
	final DaiOrderDetailCallback callback;

	DaiOrderDetailTask(DaiOrderDetailCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void run() {
		// Set before refreshOrder runs, so that method sees the new detail.
		callback.activity.orderDetail = callback.task.getOrderDetail();
		callback.activity.refreshOrder();
	}
	
}
