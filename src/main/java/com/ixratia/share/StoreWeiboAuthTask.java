package com.ixratia.share;

class StoreWeiboAuthTask implements Runnable{
	final StoreShareActivity.StoreWeiboAuthCallback callback;
	
	StoreWeiboAuthTask(StoreShareActivity.StoreWeiboAuthCallback callback){
		this.callback = callback;
	}

	@Override
	public void run() {
		// Always Qzone, unlike WeiboAuthRunnable, which picks WeChat or QQ.
		callback.outer.shareToQzone();
	}
	
}
