package com.brilavia.net.bind;

import com.brilavia.AccountInfo;

/**
 * Reply to M056: the binding's id and token.
 */
public class BindResponse extends AccountInfo {

	private String bindId;
	private String bindToken;

	public String getBindId() { return bindId; }
	public String getBindToken() { return bindToken; }
}
