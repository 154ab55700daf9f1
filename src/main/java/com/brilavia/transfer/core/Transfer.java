package com.brilavia.transfer.core;

import com.brilavia.OrderInfo;

/**
 * M057: looks up the bank and card type of the card number in name.
 */
public class Transfer extends OrderInfo {

	private String name;

	public void setName(String name) { this.name = name; }
}
