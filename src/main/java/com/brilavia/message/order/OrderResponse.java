package com.brilavia.message.order;

import com.brilavia.net.bind.BindResponse;

/**
 * Reply to M056 under OrderInitializer's names: session id/key = bind id/token.
 */
public class OrderResponse extends BindResponse {

	public String getSessionId() { return getBindId(); }
	public String getSessionKey() { return getBindToken(); }
}
