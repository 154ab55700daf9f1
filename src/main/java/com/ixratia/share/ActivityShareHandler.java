package com.ixratia.share;

import com.edog.ELibrary;

/**
 * ShareHandler subclass bound to ActivityShared; msg is final for capture.
 */
class ActivityShareHandler extends ShareHandler{
	final ActivityShared activity;
	
	ActivityShareHandler(ActivityShared activity){
		this.activity = activity;
	}

	static {ELibrary.getLibrary().i1("MjkyNA==");}

	@Override
	protected void handleResult(final Object msg) {
	}
}
