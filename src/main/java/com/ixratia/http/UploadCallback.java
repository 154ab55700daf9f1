package com.ixratia.http;

import com.d.a.ah;
import com.d.a.al;
import com.d.a.k;
import com.edog.ELibrary;

import java.io.IOException;

class UploadCallback implements k {

	final RequestClient owner;
	final UploadResultCallback callback;
	final UploadRequest uploadRequest;
	static {
		ELibrary.getLibrary().i1("");
	}
	UploadCallback(RequestClient owner,
			UploadResultCallback callback,
			UploadRequest uploadRequest) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.uploadRequest = uploadRequest;
	}

	@Override
	public void a(ah request, IOException e) {}
	
	@Override
	public void a(al response) {}
}
