package com.brilavia.entity;

/**
 * The same order under the names OrderInitializer uses: total amount = amount, order no = order
 * id, unit price = price, signature = the order's sign, merchant signature = the merchant's.
 */
public class PayOrder extends com.brilavia.pay.PayOrder {

	public String getTotalAmount() { return getAmount(); }
	public String getOrderNo() { return getOrderId(); }
	public String getUnitPrice() { return getPrice(); }
	@Override
	public String getSignature() { return getSign(); }
	@Override
	public void setSignature(String signature) { setSign(signature); }
	public String getMerchantSignature() { return super.getSignature(); }
	public void setMerchantSignature(String signature) { super.setSignature(signature); }
}
