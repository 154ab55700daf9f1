package com.brilavia.invoice.core;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

public class InvoiceMapper extends BaseRequestHandler<Invoice, InvoiceItem> {

	public InvoiceItem send(Invoice request, String url) { return execute(request, url); }

	@Override
	protected String serialize(Invoice request) { return toJson(request); }

	@Override
	protected InvoiceItem parse(String response) throws ApiException { return fill(response, new InvoiceItem()); }
}
