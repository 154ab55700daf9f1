/*
 * Listener that checkStatus passes to Navigation on status -930. A successful outcome resends the
 * original request through retry(), and an error leaves it unsent.
 */
package com.ixratia.api;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class ReloginCallback implements StatusListener{
	static {
		ELibrary.getLibrary().i1("Mjc3Mg==");
	}

	ReloginCallback(ApiRequest outer) {
		this.outer = outer;
	}

	final ApiRequest outer;

	@Override
	public void onSuccess(Object result) {
		outer.retry();
	}

	@Override
	public void onError(Object result) {
	}
}
