/*
 * A Runnable that sends the listener's StoreShareActivity into shareByChannel with index 1.
 */
package com.ixratia.share;

class StoreShareSecondChannelTask implements Runnable{
	final StoreGridItemClickListener listener;
	
	StoreShareSecondChannelTask(StoreGridItemClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.activity.shareByChannel(1);
	}
	
}
