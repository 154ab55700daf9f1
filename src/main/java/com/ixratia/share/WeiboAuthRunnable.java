package com.ixratia.share;

class WeiboAuthRunnable implements Runnable {
	final ActivityShared.WeiboAuthCallback callback;

	WeiboAuthRunnable(ActivityShared.WeiboAuthCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		// The flag picks the follow-up: WeChat share when true, QQ otherwise.
		if (callback.outer.shareStarted) {
			callback.outer.shareWeixin();
		} else {
			callback.outer.shareToQQ();
		}
	}
}
