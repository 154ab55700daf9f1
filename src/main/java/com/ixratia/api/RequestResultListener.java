/*
 * Receives the raw outcome of each send and drives the owning request. It clears the loading
 * state, then parses the body into result, or replaces result with an empty object on failure.
 * After that it runs checkVersion and checkStatus, dispatches data to parseArray or parseObject,
 * and reports to the caller's listener. On success and on status errors the listener gets the
 * request itself. On transport or parse failures it gets the raw message.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.RequestClient;
import com.ixratia.http.ResultCallback;
import com.ixratia.http.StatusListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
		Context context = outer.contextHolder == null ? null : outer.contextHolder.getContext();
		// Uses the same showDialog check as request(), so every setLoading(true) there is matched
		// here.
		if (context instanceof BaseFragmentActivity && outer.showDialog) {
			((BaseFragmentActivity) context).setLoading(false);
		}
		try {
			// Throwing here sends a transport failure down the same path as an unparsable body.
			if (!success) throw new JSONException(String.valueOf(msg));
			outer.result = new JSONObject((String) msg);
		} catch (JSONException e) {
			// transport failure or a body that is not JSON; a call the app cancelled (a newer one to the same address took its place) says nothing
			outer.result = new JSONObject();
			// The default error shows only while this task is still the pending one for its url.
			if (RequestClient.pendingRequests.get(outer.requestTask.url) == outer.requestTask) outer.showDefaultError();
			callback.onError(msg);
			return;
		}
		outer.checkVersion();
		// checkVersion runs before checkStatus, so version info is read even when the status is an
		// error.
		if (outer.checkStatus()) {
			Object data = outer.result.opt("data");
			if (data instanceof JSONArray) {
				outer.parseArray((JSONArray) data);
			} else {
				// Missing or non-object data is parsed as an empty object.
				outer.parseObject(data instanceof JSONObject ? (JSONObject) data : new JSONObject());
			}
			callback.onSuccess(outer);
		} else {
			callback.onError(outer);
		}
	}
}
