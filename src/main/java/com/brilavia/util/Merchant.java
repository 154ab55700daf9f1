package com.brilavia.util;

/**
 * The merchant's keys and the binding (id and token) the server hands out for them.
 */
public class Merchant {

	private String merchantId;
	private String merchantSecret;
	private String bindId;
	private String bindToken;

	public String getMerchantId() { return merchantId; }
	public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
	public String getMerchantSecret() { return merchantSecret; }
	public void setMerchantSecret(String merchantSecret) { this.merchantSecret = merchantSecret; }
	public String getBindId() { return bindId; }
	public void setBindId(String bindId) { this.bindId = bindId; }
	public String getBindToken() { return bindToken; }
	public void setBindToken(String bindToken) { this.bindToken = bindToken; }
}
