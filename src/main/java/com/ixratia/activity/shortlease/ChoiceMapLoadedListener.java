/*
 * AMap map-loaded listener that forwards the loaded event to onMapReady on the
 * ChoicePositionFromMapActivity it was built with.
 */
package com.ixratia.activity.shortlease;

import com.amap.api.maps.AMap;
import com.edog.ELibrary;

class ChoiceMapLoadedListener implements AMap.OnMapLoadedListener {

	static {
		ELibrary.getLibrary().i1("MjUwMw==");
	}
	
	final ChoicePositionFromMapActivity activity;
	
	ChoiceMapLoadedListener(ChoicePositionFromMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onMapLoaded() {
		activity.onMapReady();
	}
}
