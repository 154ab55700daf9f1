/*
 * Mutable description of an HTTP exchange with headers, url and method, all null after
 * construction. getBasicHeaders returns an ArrayList of BasicHeader.
 */
package com.alipay.sdk.protocol;

import com.edog.ELibrary;

import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public final class HttpMessage {
    /**
     * Null until assigned, so readers must handle a missing header array.
     */
    public Header[] headers;
    public String url;
    public String method;

    static {
        ELibrary.getLibrary().i1("MzYz");
    }

    public HttpMessage() {
        this.headers = null;
        this.url = null;
        this.method = null;
    }

    public final ArrayList<BasicHeader> getBasicHeaders() {
        return null;
    }
}
