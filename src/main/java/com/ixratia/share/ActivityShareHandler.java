package com.ixratia.share;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.PolicyDetailTask;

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
		// the share content arrived, or a share was made on channel msg: say so and record it
		if (msg instanceof PolicyDetailTask) {
			activity.handleShareResult((PolicyDetailTask) msg);
		} else {
			activity.showToastResource(R.string.share_done);
			activity.logShareEvent(activity.getIntent().getLongExtra("branchId", 0), (String) msg);
		}
	}
}
