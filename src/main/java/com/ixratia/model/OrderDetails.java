/*
 * Plain data holders for an order: a list of items, a list of fees and a note, with nested item,
 * fee and summary kinds that each inherit those two lists and the note.
 */
package com.ixratia.model;

import java.util.ArrayList;

public class OrderDetails extends BaseModel {

	public ArrayList<OrderItem> items = new ArrayList<OrderItem>();
	public ArrayList<OrderFee> attachments = new ArrayList<OrderFee>();
	public String note = "";

	public static class OrderItem extends OrderDetails {
		public int quantity;
		public String label = "";
	}

	public static class OrderFee extends OrderDetails {
		public int level;
		public String title = "";
		public String detail = "";
		public String url = "";
	}

	public static class OrderSummary extends OrderDetails {
		public String code = "";
		public String value = "";
	}

}
