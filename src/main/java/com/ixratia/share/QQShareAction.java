/*
 * A Runnable that sends ActivityShared's prepared Bundle to QQ; its QQShareActionListener reports
 * success as "qzone".
 */
package com.ixratia.share;

import android.os.Bundle;

class QQShareAction implements Runnable {

	final ActivityShared activity;
	final Bundle bundle;
	
	QQShareAction(ActivityShared activity,Bundle bundle){
		this.activity = activity;
		this.bundle = bundle;
	}
	
	@Override
	public void run() {
			activity.tencent.shareToQQ(activity, bundle,new QQShareActionListener(this));
	}

}
