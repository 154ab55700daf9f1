package com.ixratia.share;

class StoreWeiboAuthTask implements Runnable{
	final StoreShareActivity.StoreWeiboAuthCallback callback;
	
	StoreWeiboAuthTask(StoreShareActivity.StoreWeiboAuthCallback callback){
		this.callback = callback;
	}

	@Override
	public void run() {
		// signed in to Weibo: the Weibo share goes on
		callback.outer.sendWeiboShare();
	}
	
}
