/*
 * Handles the reply to the PolicyDetailTask that ActivityShared sends on create. When the reply
 * has data, the task is posted to an ActivityShareHandler, which passes it to handleShareResult to
 * set the share content. Errors are ignored.
 */
package com.ixratia.share;

import com.edog.ELibrary;
import com.ixratia.api.PolicyDetailTask;
import com.ixratia.http.StatusListener;

class ActivityShareDataCallback implements StatusListener{
	
	final PolicyDetailTask task;
	final ActivityShared activity;
	
	ActivityShareDataCallback(ActivityShared activity,PolicyDetailTask task){
		this.activity = activity;
		this.task = task;
	}

	static {ELibrary.getLibrary().i1("MjkyMQ==");}

	@Override
	public void onSuccess(final Object data) {
		if (data != null) {
			new ActivityShareHandler(activity).obtainMessage(0, task).sendToTarget();
		}
	}

	@Override
	public void onError(final Object data) {
	}
	
}
