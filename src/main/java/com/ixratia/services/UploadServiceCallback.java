package com.ixratia.services;

import com.edog.ELibrary;
import com.ixratia.http.UploadRequest;
import com.ixratia.http.UploadResultCallback;

/**
 * Set on each request UploadService submits; results arrive with the task itself.
 */
class UploadServiceCallback implements UploadResultCallback {
	final UploadService service;
	
	UploadServiceCallback(UploadService service){
		this.service = service;
	}
	
	static {ELibrary.getLibrary().i1("MjkxMg==");}

	@Override
	public void onUploadResult(boolean ret, Object data,UploadRequest task) {
	}

}
