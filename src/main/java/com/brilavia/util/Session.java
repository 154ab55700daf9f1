package com.brilavia.util;

/**
 * The same merchant keys and binding under the names OrderInitializer uses: first key = merchant
 * id, second key = merchant secret, session id/key = bind id/token.
 */
public class Session extends Merchant {

	public String getFirstKey() { return getMerchantId(); }
	public void setFirstKey(String key) { setMerchantId(key); }
	public String getSecondKey() { return getMerchantSecret(); }
	public void setSecondKey(String key) { setMerchantSecret(key); }
	public void setSessionId(String id) { setBindId(id); }
	public void setSessionKey(String key) { setBindToken(key); }
}
