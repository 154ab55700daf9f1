package com.brilavia.entity;

import android.app.Activity;

/**
 * What the caller hands OrderInitializer or BankListLoader: its activity and callback class, the
 * order and its ids, the merchant number and server, the two keys and an optional card.
 */
public class PayRequest {

	private Activity activity;
	private Class<?> callbackClass;
	private String orderNo;
	private String orderFormId;
	private PayOrder payOrder;
	private String merchantNo;
	private String merchantUrl;
	private String firstKey;
	private String secondKey;
	private String currency;
	private String body;
	private String amount;

	public Activity getActivity() { return activity; }
	public void setActivity(Activity activity) { this.activity = activity; }
	public Class<?> getCallbackClass() { return callbackClass; }
	public void setCallbackClass(Class<?> callbackClass) { this.callbackClass = callbackClass; }
	public String getOrderNo() { return orderNo; }
	public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
	public String getOrderFormId() { return orderFormId; }
	public void setOrderFormId(String orderFormId) { this.orderFormId = orderFormId; }
	public PayOrder getPayOrder() { return payOrder; }
	public void setPayOrder(PayOrder payOrder) { this.payOrder = payOrder; }
	public String getMerchantNo() { return merchantNo; }
	public void setMerchantNo(String merchantNo) { this.merchantNo = merchantNo; }
	public String getMerchantUrl() { return merchantUrl; }
	public void setMerchantUrl(String merchantUrl) { this.merchantUrl = merchantUrl; }
	public String getFirstKey() { return firstKey; }
	public void setFirstKey(String firstKey) { this.firstKey = firstKey; }
	public String getSecondKey() { return secondKey; }
	public void setSecondKey(String secondKey) { this.secondKey = secondKey; }
	public String getCurrency() { return currency; }
	public void setCurrency(String currency) { this.currency = currency; }
	public String getBody() { return body; }
	public void setBody(String body) { this.body = body; }
	public String getAmount() { return amount; }
	public void setAmount(String amount) { this.amount = amount; }
}
