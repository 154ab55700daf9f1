package com.ixratia.api;

import com.edog.ELibrary;
import com.ixratia.http.ResultCallback;
import com.ixratia.http.StatusListener;

/**
 * Built by ApiRequest.request() for every send, holding that request and the caller's listener.
 */
class RequestResultListener implements ResultCallback{
	static {
		ELibrary.getLibrary().i1("Mjc3Mw==");
	}

	RequestResultListener(ApiRequest outer, StatusListener callback) {
		this.outer = outer;
		this.callback = callback;
	}

	final ApiRequest outer;
	final StatusListener callback;

	@Override
	public void onResult(boolean success, Object msg) {
	}
}
