/*
 * A Runnable that ActivityShared.shareToQQ posts to the UI thread; it sends its Bundle to QQ with
 * a QQShareListener.
 */
package com.ixratia.share;

import android.os.Bundle;

class QQShareTask implements Runnable {
	final ActivityShared activity;
	final Bundle bundle;
	
	QQShareTask(ActivityShared activity,Bundle bundle){
		this.activity = activity;
		this.bundle = bundle;
	}

	@Override
	public void run() {
		activity.tencent.shareToQQ(activity, bundle,new QQShareListener(this));
	}
	
}
