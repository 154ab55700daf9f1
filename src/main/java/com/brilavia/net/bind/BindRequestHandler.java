package com.brilavia.net.bind;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

public class BindRequestHandler extends BaseRequestHandler<BindRequest, BindResponse> {

	@Override
	protected String serialize(BindRequest request) { return toJson(request); }

	@Override
	protected BindResponse parse(String response) throws ApiException { return fill(response, new BindResponse()); }
}
