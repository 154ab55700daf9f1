package com.brilavia.c.payment;

import com.edog.ELibrary;
import com.brilavia.OrderInfo;

/**
 * Adds payment fields on top of OrderInfo.
 */
public class PaymentRequest extends OrderInfo {

    private String orderNo;
    private String payerName;
    private String payerPhone;
    /**
     * This and quantity are primitives. An unset value reads as 0, never null, so 0 cannot mean
     * "not given".
     */
    private int payType;
    private String productName;
    private String notifyUrl2;
    private String returnUrl2;
    private String remark;
    private int quantity;

    static {
        ELibrary.getLibrary().i1("MTc3OA==");
    }

    public String getOrderNo() {
        return null;
    }

    public void setOrderNo(String value) {}

    public String getPayerName() {
        return null;
    }

    public void setPayerName(String value) {}

    public String getPayerPhone() {
        return null;
    }

    public void setPayerPhone(String value) {}

    public int getPayType2() {
        return 0;
    }

    public void setPayType(int value) {}

    public String getProductName() {
        return null;
    }

    public void setProductName(String value) {}

    public String getNotifyUrl2() {
        return null;
    }

    public void setNotifyUrl2(String value) {}

    public String getReturnUrl2() {
        return null;
    }

    public void setReturnUrl2(String value) {}

    public String getRemark() {
        return null;
    }

    public void setRemark(String value) {}

    public int getQuantity() {
        return 0;
    }

    public void setQuantity(int value) {}

}
