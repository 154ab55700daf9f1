/*
 * Adapts ChoicePositionFromMapActivity's MapCallback to a ChoiceMapLoadedListener: onReady calls
 * its onMapLoaded, which then calls the activity's onMapReady.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;

class MapLoadedCallback implements ChoicePositionFromMapActivity.MapCallback {

	static {
		ELibrary.getLibrary().i1("MjUwNA==");
	}

	final ChoiceMapLoadedListener listener;
	
	MapLoadedCallback(ChoiceMapLoadedListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onReady() {
		listener.onMapLoaded();
	}
}
