/*
 * Switches the search screen from the results to the empty message by hiding resultLayout and
 * showing emptyLayout on the owning callback's activity.
 */
package com.ixratia.activity.drive;

import android.view.View;

class VisibilityUpdater implements Runnable {

	final SearchLocationRequestCallback owner;

	VisibilityUpdater(SearchLocationRequestCallback searchLocationRequestCallback) {
		owner = searchLocationRequestCallback;
	}

	@Override
	public void run() {
		owner.activity.resultLayout.setVisibility(View.GONE);
		owner.activity.emptyLayout.setVisibility(View.VISIBLE);
	}
}
