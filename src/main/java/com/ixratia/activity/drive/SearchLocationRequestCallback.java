/*
 * Receives the answer to the location search request. Success posts a SearchResultUpdater and
 * failure a VisibilityUpdater to the activity's handler, each given this callback, so views change
 * on that handler's thread.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.Tags;
import com.ixratia.http.StatusListener;

class SearchLocationRequestCallback implements StatusListener {
	final ActivitySearchLocation activity;
	final Tags request;

	static {

		ELibrary.getLibrary().i1("MjEyNQ==");

	}

	SearchLocationRequestCallback(ActivitySearchLocation location, Tags tags) {

		activity = location;
		request = tags;

	}

	@Override
	public void onSuccess(Object obj) {
		activity.handler.post(new SearchResultUpdater(this));
	}

	@Override
	public void onError(Object obj) {
		activity.handler.post(new VisibilityUpdater(this));
	}

}
