package com.brilavia.pay;

import android.app.Activity;

/**
 * What the caller hands OrderPayController: its activity and the class to return to, the
 * merchant's keys, the order, the app id and server, and an optional card (merchantNo = card no,
 * amount = bank id, currency = card type).
 */
public class PayParams {

	private Activity activity;
	private Class<?> targetClass;
	private String merchantId;
	private String merchantSecret;
	private PayOrder order;
	private String appId;
	private String serverUrl;
	private String merchantIdForConfig;
	private String configSecret;
	private String currency;
	private String body;
	private String amount;
	private String merchantNo;

	public Activity getActivity() { return activity; }
	public void setActivity(Activity activity) { this.activity = activity; }
	public Class<?> getTargetClass() { return targetClass; }
	public void setTargetClass(Class<?> targetClass) { this.targetClass = targetClass; }
	public String getMerchantId() { return merchantId; }
	public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
	public String getMerchantSecret() { return merchantSecret; }
	public void setMerchantSecret(String merchantSecret) { this.merchantSecret = merchantSecret; }
	public PayOrder getOrder() { return order; }
	public void setOrder(PayOrder order) { this.order = order; }
	public String getAppId() { return appId; }
	public void setAppId(String appId) { this.appId = appId; }
	public String getServerUrl() { return serverUrl; }
	public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }
	public String getMerchantIdForConfig() { return merchantIdForConfig; }
	public void setMerchantIdForConfig(String merchantIdForConfig) { this.merchantIdForConfig = merchantIdForConfig; }
	public String getConfigSecret() { return configSecret; }
	public void setConfigSecret(String configSecret) { this.configSecret = configSecret; }
	public String getCurrency() { return currency; }
	public void setCurrency(String currency) { this.currency = currency; }
	public String getBody() { return body; }
	public void setBody(String body) { this.body = body; }
	public String getAmount() { return amount; }
	public void setAmount(String amount) { this.amount = amount; }
	public String getMerchantNo() { return merchantNo; }
	public void setMerchantNo(String merchantNo) { this.merchantNo = merchantNo; }
}
