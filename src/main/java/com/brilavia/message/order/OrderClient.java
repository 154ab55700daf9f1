package com.brilavia.message.order;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

public class OrderClient extends BaseRequestHandler<OrderRequest, OrderResponse> {

	public OrderResponse send(OrderRequest request, String url) { return execute(request, url); }

	@Override
	protected String serialize(OrderRequest request) { return toJson(request); }

	@Override
	protected OrderResponse parse(String response) throws ApiException { return fill(response, new OrderResponse()); }
}
