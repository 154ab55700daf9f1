/*
 * Run by FollowListCallback after a successful load: appends the request's car list to the follow
 * fragment and, if the adapter still has no rows, switches to page 0, the empty state.
 */
package com.ixratia.activity.freeride;

class FollowLoadTask implements Runnable {
	final FreeFollowFragment.FollowListCallback callback;
	final FreeFollowFragment fragment;

	FollowLoadTask(FreeFollowFragment.FollowListCallback cb, FreeFollowFragment frag) {
		callback = cb;
		fragment = frag;
	}

	@Override
	public void run() {
		FreeFollowFragment.updateOrders(fragment, callback.request.getCarList());
		// nothing loaded: go back to the first page
		if (fragment.adapter.isEmpty()) {
			FreeFollowFragment.changePage(fragment, 0);
		}
	}
}
