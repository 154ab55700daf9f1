package com.ixratia.receiver;

import com.ixratia.http.StatusListener;

/**
 * Status listener bound to one NetReceiver for its success and error results.
 */
class NetReceiverCallback implements StatusListener{
	final NetReceiver receiver;
	
	NetReceiverCallback(NetReceiver receiver){
		this.receiver = receiver;
	}
	
	@Override
	public void onSuccess(Object data) {
		// Navigation.parseObject has already kept what the reply carries.
	}

	@Override
	public void onError(Object data) {
	}

}
