/*
 * A Runnable that starts ActivityShared's Qzone share and swallows any exception that the share
 * throws.
 */
package com.ixratia.share;

class ActivityQzoneTask implements Runnable{
	final ActivityShared activity;
	
	ActivityQzoneTask(ActivityShared activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		try{
			activity.shareToQzone();
		}catch(Exception e){
		}
	}
	
}
