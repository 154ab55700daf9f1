package com.brilavia.pay;

/**
 * The order as OrderPayController submits it: the product is the order's name; sign is the
 * order's signature and signature the merchant's.
 */
public class PayOrder extends com.brilavia.order.PayOrder {

	private String merchantName;
	private String price;
	private String quantity;
	private String sign;
	private String signature;

	public String getProductName() { return getOrderName(); }
	public String getMerchantName() { return merchantName; }
	public void setMerchantName(String merchantName) { this.merchantName = merchantName; }
	public String getPrice() { return price; }
	public void setPrice(String price) { this.price = price; }
	public String getQuantity() { return quantity; }
	public void setQuantity(String quantity) { this.quantity = quantity; }
	public String getSign() { return sign; }
	public void setSign(String sign) { this.sign = sign; }
	public String getSignature() { return signature; }
	public void setSignature(String signature) { this.signature = signature; }
}
