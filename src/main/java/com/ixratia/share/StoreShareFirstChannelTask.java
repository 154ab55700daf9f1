/*
 * A Runnable that sends the listener's StoreShareActivity into shareByChannel with index 0.
 */
package com.ixratia.share;

class StoreShareFirstChannelTask implements Runnable{
	final StoreGridItemClickListener listener;
	
	StoreShareFirstChannelTask(StoreGridItemClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.activity.shareByChannel(0);
	}

}
