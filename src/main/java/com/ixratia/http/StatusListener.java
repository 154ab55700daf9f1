/*
 * Listener with separate success and error methods, each given an untyped result.
 */
package com.ixratia.http;

public interface StatusListener {
	public void onSuccess(Object ret);
	public void onError(Object ret);
}
