package com.brilavia.c.refund;

import com.edog.ELibrary;
import com.brilavia.AccountInfo;

/**
 * Adds a refund status to the members inherited from AccountInfo.
 */
public class RefundResponse extends AccountInfo {

    private String refundStatus;

    static {
        ELibrary.getLibrary().i1("MTc4Mw==");
    }

    public String getRefundStatus() {
        return null;
    }

    public void setRefundStatus(String value) {}

}
