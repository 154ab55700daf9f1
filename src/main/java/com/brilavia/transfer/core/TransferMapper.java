package com.brilavia.transfer.core;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

public class TransferMapper extends BaseRequestHandler<Transfer, TransferItem> {

	@Override
	protected String serialize(Transfer request) { return toJson(request); }

	@Override
	protected TransferItem parse(String response) throws ApiException { return fill(response, new TransferItem()); }
}
