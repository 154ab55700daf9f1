/*
 * A Runnable for ActivityShared's second grid position; index 1 goes to handleShareChannel when
 * useAltShare is set, and to shareByChannel otherwise.
 */
package com.ixratia.share;

class ShareSecondChannelTask implements Runnable{
	final ActivityShared activity;
	
	ShareSecondChannelTask(ActivityShared activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		if(activity.useAltShare){
			activity.handleShareChannel(1);
		}else{
			activity.shareByChannel(1);
		}
	}
	
}
