package com.brilavia;

import com.edog.ELibrary;
import com.brilavia.c.transfer.TransferInfo;

/**
 * Order data for a payment; every value, including the amount, is held as a string, and card holds
 * the transfer details.
 */
public class OrderInfo {


    private String orderId;
    private String amount;
    private String currency;
    private String subject;
    private String body;
    private String notifyUrl;
    private String returnUrl;
    private String signType;
    private String sign;
    private String clientIp;
    private TransferInfo card;

    static {
        ELibrary.getLibrary().i1("MTc3Nw==");
    }

    public String getOrderId() {

        return null;
    }

    public String getAmount() {
        return null;
    }

    public String getCurrency() {
        return null;
    }

    public void setOrderId(String value) {

    }

    public void setAmount(String value) {

    }

    public String getSubject() {
        return null;
    }

    public void setCurrency(String value) {

    }

    public String getBody() {
        return null;
    }

    public void setSubject(String value) {

    }

    public String getNotifyUrl() {
        return null;
    }

    public void setBody(String value) {

    }

    public String getReturnUrl() {
        return null;
    }

    public void setNotifyUrl(String value) {

    }

    public String getSign() {
        return null;
    }

    public void setReturnUrl(String value) {

    }

    public String getPayType() {
        return null;
    }

    public TransferInfo getCard() {
        return null;
    }

    public String getClientIp() {
        return null;
    }

    public void setSign(String value) {

    }

    public String getNonce() {
        return null;
    }


    public void setSignType(String value) {

    }

	public void setCard(TransferInfo info) {

	}

    public void setPayType(String value) {

    }
}
