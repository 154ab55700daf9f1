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
        return orderNo;
    }

    public void setOrderNo(String value) { this.orderNo = value; }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String value) { this.payerName = value; }

    public String getPayerPhone() {
        return payerPhone;
    }

    public void setPayerPhone(String value) { this.payerPhone = value; }

    public int getPayType2() {
        return payType;
    }

    public void setPayType(int value) { this.payType = value; }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String value) { this.productName = value; }

    public String getNotifyUrl2() {
        return notifyUrl2;
    }

    public void setNotifyUrl2(String value) { this.notifyUrl2 = value; }

    public String getReturnUrl2() {
        return returnUrl2;
    }

    public void setReturnUrl2(String value) { this.returnUrl2 = value; }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String value) { this.remark = value; }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int value) { this.quantity = value; }

}
