/*
 * Every message, whatever its content, calls DownloadDialog.update, which reposts with a 200 ms
 * delay until the download finishes, forming a polling loop.
 */
package com.ixratia.download;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class DownloadProgressHandler extends Handler {

	static {
		ELibrary.getLibrary().i1("MjY4Mg==");
	}
	
	final DownloadDialog dialog;

	DownloadProgressHandler(DownloadDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		dialog.update();
	}
}
