package com.brilavia.c.settlement;

import com.edog.ELibrary;
import com.brilavia.OrderInfo;

/**
 * Adds settlement batch fields on top of OrderInfo.
 */
public class SettlementRequest extends OrderInfo {

    private String settleDate;
    private String batchNo;
    /**
     * Totals are kept as text, so this class never sums or checks them against each other.
     */
    private String totalAmount;
    private String totalCount;
    private String merchantNo;
    private String terminalNo;
    private String bankCode;
    private String accountNo;

    static {
        ELibrary.getLibrary().i1("MTc5MQ==");
    }

    public String getSettleDate() {
        return null;
    }

    public void setSettleDate(String value) {}

    public String getBatchNo() {
        return null;
    }

    public void setBatchNo(String value) {}

    public String getTotalAmount() {
        return null;
    }

    public void setTotalAmount(String value) {}

    public String getTotalCount() {
        return null;
    }

    public void setTotalCount(String value) {}

    public String getMerchantNo() {
        return null;
    }

    public void setMerchantNo(String value) {}

    public String getTerminalNo() {
        return null;
    }

    public void setTerminalNo(String value) {}

    public String getBankCode() {
        return null;
    }

    public void setBankCode(String value) {}

    public String getAccountNo() {
        return null;
    }

    public void setAccountNo(String value) {}

}
