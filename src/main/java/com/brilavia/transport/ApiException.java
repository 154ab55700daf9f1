package com.brilavia.transport;

import com.edog.ELibrary;

public class ApiException extends Exception {

    /**
     * Defaults to an empty string rather than null.
     */
    private String detail = "";

    static {
        ELibrary.getLibrary().i1("MTc2Ng==");
    }

    public ApiException() {
    }

    public ApiException(String msg) {
        super(msg);
    }

    public ApiException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public String getDetail() {
        return detail;
    }

}
