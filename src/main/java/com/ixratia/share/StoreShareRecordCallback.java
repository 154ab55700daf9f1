/*
 * Handles replies to StoreShareActivity's ExtraDetailTask requests. With non-null data, it casts
 * the task's detail to ServiceInfo, makes it shareModel and enables the grid through
 * refreshShareData. Errors leave everything as it was.
 */
package com.ixratia.share;

import com.edog.ELibrary;
import com.ixratia.api.ExtraDetailTask;
import com.ixratia.model.ServiceInfo;
import com.ixratia.http.StatusListener;

class StoreShareRecordCallback implements StatusListener{
	
	final StoreShareActivity activity;
	final ExtraDetailTask task;
	
	StoreShareRecordCallback(StoreShareActivity activity,ExtraDetailTask task){
		this.activity = activity;
		this.task = task;
	}
	
	static {ELibrary.getLibrary().i1("MjkyOA==");}

	@Override
	public void onSuccess(Object data) {
		if (data != null) {
			activity.shareModel = (ServiceInfo) task.getDetail();
			activity.refreshShareData();
		}
	}

	@Override
	public void onError(Object data) {
	}
	
}
