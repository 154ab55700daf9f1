package com.brilavia.message.order;

import com.brilavia.net.bind.BindRequest;

/**
 * The M056 request under the names OrderInitializer uses; it sends the same fields as BindRequest.
 */
public class OrderRequest extends BindRequest {

	public void setOrderType(String type) { setVersion(type); }
	public void setOrderNo(String orderNo) { setOrderId(orderNo); }
	public void setTotalAmount(String amount) { setBatchNo(amount); }
	public void setMerchantName(String name) { setMerchantNo(name); }
	public void setProductName(String name) { setAmount(name); }
	public void setUnitPrice(String price) { setTerminalNo(price); }
	public void setQuantity(String quantity) { setCount(quantity); }
	public void setOrderDate(String date) { setSettleDate(date); }
	/** The order's signature, sent as sign. */
	@Override
	public void setSignature(String signature) { setSign(signature); }
	/** The merchant's signature, sent as signature. */
	public void setMerchantSignature(String signature) { super.setSignature(signature); }
}
