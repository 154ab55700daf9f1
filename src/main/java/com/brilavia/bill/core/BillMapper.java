package com.brilavia.bill.core;

import com.brilavia.transfer.core.Transfer;
import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

/**
 * The payment status query: name = the payment token.
 */
public class BillMapper extends BaseRequestHandler<Transfer, BillItem> {
	@Override
	protected String serialize(Transfer request) { return toJson(request); }
	@Override
	protected BillItem parse(String response) throws ApiException { return fill(response, new BillItem()); }
}
