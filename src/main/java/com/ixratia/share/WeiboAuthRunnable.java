package com.ixratia.share;

class WeiboAuthRunnable implements Runnable {
	final ActivityShared.WeiboAuthCallback callback;

	WeiboAuthRunnable(ActivityShared.WeiboAuthCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		// signed in to Weibo: the Weibo share goes on
		callback.outer.sendWeiboShare();
	}
}
