// Stand-in for the AMap Navi SDK's request description base (outside code, missing from the bundled
// com.autonavi.tbt copy).
package com.autonavi.tbt;

import java.util.Map;

import org.apache.http.HttpEntity;

public abstract class RequestData {
    public abstract Map<String, String> getHeaders();

    public abstract Map<String, String> getParams();

    public abstract String getUrl();

    public abstract HttpEntity getBody();
}
