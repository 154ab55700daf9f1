/*
 * OkHttp callback for form requests that turns each outcome into a success or failure notification
 * on the owning RequestClient, which reposts it to the main thread.
 */
package com.ixratia.http;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.edog.ELibrary;

import java.io.IOException;

class RequestCallback implements Callback {
	final RequestClient owner;
	final ResultCallback callback;
	final Request request;
	static {
		ELibrary.getLibrary().i1("");
	}
	RequestCallback(RequestClient owner, ResultCallback callback,
			Request request) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onFailure(Request failedRequest, IOException e) {
		owner.notifyFailure(failedRequest, e, callback);
	}
	
	@Override
	public void onResponse(Response response) {
		try {
			// Only a 2xx status counts as success; the body is read fully as a string here on the
			// OkHttp thread, and a read error becomes a failure carrying that exception.
			if (response.isSuccessful()) owner.notifySuccess(response.body().string(), callback);
			else owner.notifyFailure(request, null, callback);
		} catch (IOException e) {
			owner.notifyFailure(request, e, callback);
		}
	}
}
