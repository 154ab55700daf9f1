/*
 * Outcome of a form request: body string on success, else an exception or the URL.
 */
package com.ixratia.http;

public interface ResultCallback {
    public void onResult(boolean success, Object ret);
}
