/*
 * Checked exception with the three usual constructors: none, a message, or a cause.
 */
package com.ixratia.http;

public class RequestException extends Exception {

    public RequestException() {
        super();
    }

    public RequestException(String detailMessage) {
        super(detailMessage);
    }

    public RequestException(Throwable e) {
        super(e);
    }
}
