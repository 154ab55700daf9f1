package com.brilavia.invoice.core;

import com.brilavia.AccountInfo;
import com.brilavia.model.PaymentOrder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reply to M007.
 */
public class InvoiceItem extends AccountInfo {
	/** JSON texts: the bound cards (PaymentOrder fields) and the bank id -> name maps. */
	private String cards;
	private String debitBanks;
	private String creditBanks;

	public List<PaymentOrder> getCards() {
		List<PaymentOrder> list = new ArrayList<PaymentOrder>();
		try {
			JSONArray array = new JSONArray(cards == null ? "[]" : cards);
			for (int i = 0; i < array.length(); i++) {
				JSONObject c = array.getJSONObject(i);
				PaymentOrder card = new PaymentOrder();
				card.setMerchantNo(c.optString("merchantNo"));
				card.setAmount(c.optString("amount"));
				card.setCurrency(c.optString("currency"));
				card.setBody(c.optString("body"));
				card.setOrderNo(c.optString("orderNo"));
				card.setSubject(c.optString("subject"));
				list.add(card);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return list;
	}

	public Map<String, String> getDebitBanks() {
		return banks(debitBanks);
	}

	public Map<String, String> getCreditBanks() {
		return banks(creditBanks);
	}

	private static Map<String, String> banks(String text) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		try {
			JSONObject json = new JSONObject(text == null ? "{}" : text);
			for (Iterator<String> it = json.keys(); it.hasNext(); ) {
				String id = it.next();
				map.put(id, json.getString(id));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return map;
	}
}
