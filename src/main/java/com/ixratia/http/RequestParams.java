/*
 * Mutable settings for one form POST; RequestClient reads url, host, headers and callback, and
 * uses url as the key for replacing and cancelling requests.
 */
package com.ixratia.http;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

public class RequestParams {

    public boolean cacheable = false;
    public String url = "";
    public HttpEntity body = null;
    public ResultCallback callback = null;
    public String host = "";
    public int timeout = 45000;
    public boolean multipart = false;
    public Map<String, String> headers = new HashMap<String, String>();
}
