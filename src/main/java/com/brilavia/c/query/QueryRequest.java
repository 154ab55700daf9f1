package com.brilavia.c.query;

import com.edog.ELibrary;
import com.brilavia.OrderInfo;

/**
 * Adds query fields on top of OrderInfo.
 */
public class QueryRequest extends OrderInfo {

    /**
     * Both fields start as null until set.
     */
    private String orderNo, merchantNo;
    private String transactionNo;
    private String queryType;

    static {
        ELibrary.getLibrary().i1("MTc4Ng==");
    }

    public String getOrderNo() {
        return null;
    }

    public void setOrderNo(String value) {}

    public String getMerchantNo() {
        return null;
    }

    public void setMerchantNo(String value) {}

    public String getTransactionNo() {
        return null;
    }

    public void setTransactionNo(String value) {}

    public String getQueryType() {
        return null;
    }

    public void setQueryType(String value) {}

}
