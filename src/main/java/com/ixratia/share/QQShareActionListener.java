/*
 * A Tencent callback for ActivityShared's Qzone share and for QQShareAction. Cancel and error show
 * toasts. Completion posts "qzone" to an ActivityShareHandler, which confirms and logs the share.
 */
package com.ixratia.share;

import com.edog.ELibrary;
import com.ixratia.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QQShareActionListener implements IUiListener{
	final QQShareAction action;
	
	QQShareActionListener(QQShareAction action){
		this.action = action;
	}
	
	static {ELibrary.getLibrary().i1("MjkyMg==");}

	@Override
	public void onCancel() {
		action.activity.showToastResource(R.string.share_cancel);
	}

	@Override
	public void onComplete(Object response) {
		new ActivityShareHandler(action.activity).obtainMessage(0, "qzone").sendToTarget();
	}

	@Override
	public void onError(UiError e) {
		action.activity.showToastResource(R.string.share_fail);
	}

}
