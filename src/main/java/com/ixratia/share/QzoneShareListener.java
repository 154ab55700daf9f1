/*
 * A Tencent callback for both the QQ and Qzone shares of StoreShareActivity. Cancel and error show
 * toasts. Completion posts a channel name to a StoreShareHandler.
 */
package com.ixratia.share;

import com.edog.ELibrary;
import com.ixratia.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

class QzoneShareListener implements IUiListener{
	final StoreQzoneShareTask task;
	
	QzoneShareListener(StoreQzoneShareTask task){
		this.task = task;
	}
	
	static {ELibrary.getLibrary().i1("MjkyNw==");}

	@Override
	public void onCancel() {
		task.activity.showToastResource(R.string.share_cancel);
	}

	/** Qzone takes a list of images, QQ one. */
	@Override
	public void onComplete(Object response) {
		// shareToQzone's one-element list gives "qzone", and shareToQQ's single string gives "qq".
		new StoreShareHandler(task.activity).obtainMessage(0, task.bundle.get("imageUrl") instanceof ArrayList ? "qzone" : "qq").sendToTarget();
	}

	@Override
	public void onError(UiError e) {
		task.activity.showToastResource(R.string.share_fail);
	}

}
