/*
 * Apache HTTP client subclass whose constructor keeps the application context, when one is given,
 * and sets 45-second connect, socket-read and connection-manager wait timeouts on the inherited
 * parameters.
 */
package com.ixratia.http;

import android.content.Context;

import com.edog.ELibrary;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class CustomHttpClient extends DefaultHttpClient {

	public Context context;

	public CustomHttpClient(Context context) {
		super();
		if (context != null) {
			// Stores the application-wide context rather than the passed one, so a short-lived
			// context is not held; the field stays null when no context is given.
			this.context = context.getApplicationContext();
		}
		HttpParams params = getParams();
		applyParams(params);
		HttpConnectionParams.setConnectionTimeout(params, 45000);
		HttpConnectionParams.setSoTimeout(params, 45000);
		ConnManagerParams.setTimeout(params, 45000L);
	}

	public void setTimeout(int timeout) {
		
	}

	private void applyParams(HttpParams params) {
		
	}

	@Override
	protected ClientConnectionManager createClientConnectionManager() {
		return null;
	}
	static {
		ELibrary.getLibrary().i1("");
	}
	
}
