package com.brilavia;

import com.edog.ELibrary;

public class AccountInfo {


    /**
     * Both fields start as empty strings rather than null.
     */
    private String account = "";
    private String password = "";

    static {
        ELibrary.getLibrary().i1("MTc3OQ==");
    }

    public String getAccount() {
        return null;
    }

    public void setAccount(String account) {

    }

    public String getPassword() {
        return null;
    }

    public void setPassword(String password) {

    }
}
