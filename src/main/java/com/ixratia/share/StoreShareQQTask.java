/*
 * A Runnable that starts the QQ share of the listener's StoreShareActivity.
 */
package com.ixratia.share;

class StoreShareQQTask implements Runnable{

	final StoreGridItemClickListener listener;
	
	StoreShareQQTask(StoreGridItemClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.activity.shareToQQ();
	}

}
