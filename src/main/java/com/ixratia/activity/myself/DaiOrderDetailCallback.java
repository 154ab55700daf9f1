package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.ServiceDetailTask;
import com.ixratia.http.StatusListener;

/**
 * Listener for an order-detail request of ActivityDaiDrivingOrderDetail. On a non-null result,
 * while the activity is not finishing, it posts DaiOrderDetailTask to uiHandler; that task copies
 * the task's detail into the activity and calls refreshOrder.
 */
class DaiOrderDetailCallback implements StatusListener{
	
	final ActivityDaiDrivingOrderDetail activity;
	final ServiceDetailTask task;

	
	static {
		ELibrary.getLibrary().i1("MjI4Mw==");
	}
	
	DaiOrderDetailCallback(ActivityDaiDrivingOrderDetail activtiy, ServiceDetailTask task){
		this.activity = activtiy;
		this.task = task;
	}

	@Override
	public void onSuccess(Object result) {
		if (result == null || activity.isFinishing()) return;
		activity.uiHandler.post(new DaiOrderDetailTask(this));
	}

	@Override
	public void onError(Object result) {
		// the request has shown the server's message
	}
	
}
