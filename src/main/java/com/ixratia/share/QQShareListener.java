/*
 * A Tencent callback for the QQ share that QQShareTask starts. Cancel and error show toasts on the
 * task's activity. Completion posts "qq" to an ActivityShareHandler, which confirms and logs the
 * share.
 */
package com.ixratia.share;

import com.edog.ELibrary;
import com.ixratia.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QQShareListener implements IUiListener {
	
	final QQShareTask task;

	QQShareListener(QQShareTask task){
		this.task = task;
	}
	
	static {ELibrary.getLibrary().i1("MjkxOQ==");}

	@Override
	public void onCancel() {
		task.activity.showToastResource(R.string.share_cancel);
	}

	@Override
	public void onComplete(Object response) {
		new ActivityShareHandler(task.activity).obtainMessage(0, "qq").sendToTarget();
	}

	@Override
	public void onError(UiError e) {
		task.activity.showToastResource(R.string.share_fail);
	}

}
