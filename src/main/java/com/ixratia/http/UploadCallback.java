/*
 * OkHttp callback for uploads that routes every outcome to RequestClient's upload notifiers
 * together with the originating UploadRequest, so the caller can tell which upload finished.
 */
package com.ixratia.http;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.edog.ELibrary;

import java.io.IOException;

class UploadCallback implements Callback {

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
	public void onFailure(Request request, IOException e) {
		owner.notifyUploadFailure(request, e, callback, uploadRequest);
	}
	
	@Override
	public void onResponse(Response response) {
		try {
			// Non-2xx statuses and body read errors both count as failures; the request passed
			// along comes from the response, not from the one originally built.
			if (response.isSuccessful()) owner.notifyUploadSuccess(response.body().string(), callback, uploadRequest);
			else owner.notifyUploadFailure(response.request(), null, callback, uploadRequest);
		} catch (IOException e) {
			owner.notifyUploadFailure(response.request(), e, callback, uploadRequest);
		}
	}
}
