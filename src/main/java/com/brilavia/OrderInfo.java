/*
 * Mutable holder for an order's text fields and an attached TransferInfo. Callers fill it through
 * setters and read it through getters, and no value is checked, converted or formatted on the way
 * in or out.
 */
package com.brilavia;

import com.edog.ELibrary;
import com.brilavia.c.transfer.TransferInfo;

public class OrderInfo {


    /**
     * Every field starts as null, so each getter returns null until its matching setter has run.
     */
    private String orderId;
    /**
     * The amount is kept as a String, so no numeric format, sign or range is enforced here.
     */
    private String amount;
    private String currency;
    private String subject;
    private String body;
    private String notifyUrl;
    private String returnUrl;
    private String signType;
    private String sign;
    private String clientIp;
    /**
     * Holds the TransferInfo passed to setCard; getCard returns that same reference, so changes
     * made to it through either side are shared.
     */
    private TransferInfo card;

    static {
        ELibrary.getLibrary().i1("MTc3Nw==");
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Setters store the value as given, including null or empty strings.
     */
    public void setOrderId(String value) {
        this.orderId = value;
    }

    public void setAmount(String value) {
        this.amount = value;
    }

    public String getSubject() {
        return subject;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    public String getBody() {
        return body;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setBody(String value) {
        this.body = value;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setNotifyUrl(String value) {
        this.notifyUrl = value;
    }

    public String getSign() {
        return sign;
    }

    public void setReturnUrl(String value) {
        this.returnUrl = value;
    }

    public String getPayType() {
        return null;
    }

    public TransferInfo getCard() {
        return card;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setSign(String value) {
        this.sign = value;
    }

    public String getNonce() {
        return null;
    }


    public void setSignType(String value) {
        this.signType = value;
    }

	public void setCard(TransferInfo info) {
		this.card = info;
	}

    public void setPayType(String value) {

    }
}
