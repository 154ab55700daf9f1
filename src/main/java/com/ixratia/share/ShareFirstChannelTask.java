/*
 * A Runnable for ActivityShared's first grid position; index 0 goes to handleShareChannel when
 * useAltShare is set, and to shareByChannel otherwise.
 */
package com.ixratia.share;

class ShareFirstChannelTask implements Runnable {
	final ActivityShared activity;

	ShareFirstChannelTask(ActivityShared activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if(activity.useAltShare){
			activity.handleShareChannel(0);
		}else{
			activity.shareByChannel(0);
		}
	}
}
