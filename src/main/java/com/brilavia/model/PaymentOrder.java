package com.brilavia.model;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable order description. Adding or removing fields changes its default serial identity.
 */
public class PaymentOrder implements Serializable {

    private String merchantNo;
    private String orderNo;
    /**
     * Kept as text, so this class does no arithmetic or rounding on amounts.
     */
    private String amount;
    private String currency;
    private String body;
    private String subject;
    private String returnUrl;
    private String notifyUrl;

    static {
        ELibrary.getLibrary().i1("MTc3Mg==");
    }

    public String getMerchantNo() {
        return null;
    }

    public void setMerchantNo(String merchantNo) {}

    public String getOrderNo() {
        return null;
    }

    public void setOrderNo(String orderNo) {}

    public void setAmount(String amount) {}

    public String getAmount() {
        return null;
    }

    public void setCurrency(String currency) {}

    public String getCurrency() {
        return null;
    }

    public void setBody(String body) {}

    public String getBody() {
        return null;
    }

    public void setSubject(String subject) {}

    public String getSubject() {
        return null;
    }

    public void setReturnUrl(String returnUrl) {}

    public String getReturnUrl() {
        return null;
    }

    public void setNotifyUrl(String notifyUrl) {}

    @Override
    public boolean equals(Object other) {
        return false;
    }

    @Override
    public String toString() {
        return null;
    }

}
