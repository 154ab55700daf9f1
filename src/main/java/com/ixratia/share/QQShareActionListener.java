package com.ixratia.share;

import com.edog.ELibrary;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Receives cancel, complete or error for the QQ share started by one QQShareAction run.
 */
class QQShareActionListener implements IUiListener{
	final QQShareAction action;
	
	QQShareActionListener(QQShareAction action){
		this.action = action;
	}
	
	static {ELibrary.getLibrary().i1("MjkyMg==");}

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
