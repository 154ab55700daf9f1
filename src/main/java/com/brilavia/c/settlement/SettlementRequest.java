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
        return settleDate;
    }

    public void setSettleDate(String value) { this.settleDate = value; }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String value) { this.batchNo = value; }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String value) { this.totalAmount = value; }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String value) { this.totalCount = value; }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String value) { this.merchantNo = value; }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String value) { this.terminalNo = value; }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String value) { this.bankCode = value; }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String value) { this.accountNo = value; }

}
