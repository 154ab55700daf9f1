package com.brilavia.c.refund;

import com.edog.ELibrary;
import com.brilavia.OrderInfo;

/**
 * Adds refund fields on top of OrderInfo.
 */
public class RefundRequest extends OrderInfo {

    private String refundNo;
    private String origOrderNo;
    /**
     * Kept as text, so no rounding or arithmetic happens here.
     */
    private String refundAmount;
    private String reason;
    private String operatorName;
    private String payerAccount;
    private String remark;
    /**
     * This and timeout are primitives. When unset they read as 0, so 0 cannot signal "not given".
     */
    private int retryCount;
    private String notifyUrl3;
    private String returnUrl3;
    private String channel;
    private String signType2;
    private String extra;
    private int timeout;

    static {
        ELibrary.getLibrary().i1("MTc4Mg==");
    }

    public String getRefundNo() {
        return null;
    }

    public void setRefundNo(String value) {}

    public String getOrigOrderNo() {
        return null;
    }

    public String getRefundAmount() {
        return null;
    }

    public void setOrigOrderNo(String value) {}

    public String getReason() {
        return null;
    }

    public void setRefundAmount(String value) {}

    public String getOperatorName() {
        return null;
    }

    public void setReason(String value) {}

    public String getPayerAccount() {
        return null;
    }

    public void setOperatorName(String value) {}

    public int getRetryCount() {
        return 0;
    }

    public void setRetryCount(int value) {}

    public String getRemark() {
        return null;
    }

    public void setPayerAccount(String value) {}

    public String getNotifyUrl3() {
        return null;
    }

    public void setRemark(String value) {}

    public String getReturnUrl3() {
        return null;
    }

    public void setReturnUrl3(String value) {}

    public String getChannel() {
        return null;
    }

    public void setChannel(String value) {}

    public String getSignType() {
        return null;
    }

    public int getTimeout() {
        return 0;
    }

    public void setTimeout(int value) {}

    public String getExtra() {
        return null;
    }

    public void setSignType2(String value) {}

}
