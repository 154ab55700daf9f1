package com.brilavia.c.settlement;

import com.edog.ELibrary;
import com.brilavia.AccountInfo;

/**
 * Adds a result code to the members inherited from AccountInfo.
 */
public class SettlementResponse extends AccountInfo {

    private String resultCode;

    static {
        ELibrary.getLibrary().i1("MTc5Mg==");
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String value) { this.resultCode = value; }

}
