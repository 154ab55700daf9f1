package com.brilavia.net.bind;

import com.brilavia.OrderInfo;

/**
 * M056: submits the order and opens a binding for the merchant.
 */
public class BindRequest extends OrderInfo {

	private String version;
	private String batchNo;
	private String merchantNo;
	private String terminalNo;
	private String count;
	private String settleDate;
	private String signature;

	public void setVersion(String version) { this.version = version; }
	public void setBatchNo(String batchNo) { this.batchNo = batchNo; }
	public void setMerchantNo(String merchantNo) { this.merchantNo = merchantNo; }
	public void setTerminalNo(String terminalNo) { this.terminalNo = terminalNo; }
	public void setCount(String count) { this.count = count; }
	public void setSettleDate(String settleDate) { this.settleDate = settleDate; }
	public void setSignature(String signature) { this.signature = signature; }
}
