/*
 * A Runnable that sends StoreShareActivity's prepared Bundle to Qzone; QzoneShareListener also
 * reads this bundle to name the channel.
 */
package com.ixratia.share;

import android.os.Bundle;

class StoreQzoneShareTask implements Runnable{
	final StoreShareActivity activity;
	final Bundle bundle; 
	
	StoreQzoneShareTask(StoreShareActivity activity, Bundle bundle){
		this.activity = activity;
		this.bundle = bundle;
	}

	@Override
	public void run() {
		activity.tencent.shareToQzone(activity, bundle,new QzoneShareListener(this));
	}

}
