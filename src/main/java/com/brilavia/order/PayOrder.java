package com.brilavia.order;

import java.io.Serializable;

/**
 * The order the SDK's screens show: name, amount, id, date and description.
 */
public class PayOrder implements Serializable {

	private String orderId;
	private String amount;
	private String orderDate;
	private String orderName;
	private String orderDesc;

	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	public String getAmount() { return amount; }
	public void setAmount(String amount) { this.amount = amount; }
	public String getOrderDate() { return orderDate; }
	public void setOrderDate(String orderDate) { this.orderDate = orderDate; }
	public String getOrderName() { return orderName; }
	public void setOrderName(String orderName) { this.orderName = orderName; }
	public String getOrderDesc() { return orderDesc; }
	public void setOrderDesc(String orderDesc) { this.orderDesc = orderDesc; }
}
