package com.ixratia.share;

import com.edog.ELibrary;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Receives cancel, complete or error for the Qzone share started by one StoreQzoneShareTask.
 */
class QzoneShareListener implements IUiListener{
	final StoreQzoneShareTask task;
	
	QzoneShareListener(StoreQzoneShareTask task){
		this.task = task;
	}
	
	static {ELibrary.getLibrary().i1("MjkyNw==");}

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(Object response) {
	}

	@Override
	public void onError(UiError e) {
	}

}
