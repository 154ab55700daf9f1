package com.brilavia.c.query;

import com.edog.ELibrary;
import com.brilavia.AccountInfo;

public class QueryResponse extends AccountInfo {

    private String responseCode;
    private String responseMessage;
    /**
     * Starts empty, unlike the code and message, which stay null until set.
     */
    private String resultData = "";

    static {
        ELibrary.getLibrary().i1("MTc4Nw==");
    }

    public String getResponseCode() {
        return null;
    }

    public void setResponseCode(String value) {}

    public String getResponseMessage() {
        return null;
    }

    public void setResponseMessage(String value) {}

    public String getResultData() {
        return null;
    }

    public void setResultData(String value) {}

}
