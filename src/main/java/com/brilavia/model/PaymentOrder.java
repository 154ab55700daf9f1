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
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    /** The card number, held in merchantNo. */
    public String getCardNo() {
        return getMerchantNo();
    }

    /** The card type ("1"/"2"), held in body. */
    public String getCardType() {
        return getBody();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaymentOrder)) {
            return false;
        }
        PaymentOrder o = (PaymentOrder) other;
        return java.util.Objects.equals(merchantNo, o.merchantNo) && java.util.Objects.equals(amount, o.amount)
                && java.util.Objects.equals(currency, o.currency) && java.util.Objects.equals(body, o.body);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(merchantNo, amount, currency, body);
    }

    @Override
    public String toString() {
        return null;
    }

}
