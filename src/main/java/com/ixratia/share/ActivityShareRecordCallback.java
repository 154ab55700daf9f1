/*
 * Handles the reply to the ExtraDetailTask that ActivityShared.logShareEvent sends to record a
 * share; both success and error are ignored, so recording never affects the screen.
 */
package com.ixratia.share;

import com.edog.ELibrary;
import com.ixratia.api.ExtraDetailTask;
import com.ixratia.http.StatusListener;

class ActivityShareRecordCallback implements StatusListener{
	final ActivityShared activity;
	final ExtraDetailTask task;
	
	ActivityShareRecordCallback(ActivityShared activity,ExtraDetailTask task){
		this.activity = activity;
		this.task = task;
	}
	
	static {ELibrary.getLibrary().i1("MjkyMA==");}

	@Override
	public void onSuccess(final Object data) {
	}

	@Override
	public void onError(final Object data) {
	}
	
}
