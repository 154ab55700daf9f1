/*
 * Request status listener for a POI lookup, carrying the PoiDataInfo and the
 * SecondaryItemClickListener that made it, both fixed at construction for the onSuccess and
 * onError callbacks.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.model.PoiDataInfo;

/**
 * 查询城市 点击监听
 */
class PoiInfoClickListener implements StatusListener {

	static {
		ELibrary.getLibrary().i1("MjQ5Nw==");
	}

	final PoiDataInfo poiInfo;
	final SecondaryItemClickListener owner;
	
	PoiInfoClickListener(SecondaryItemClickListener owner, PoiDataInfo poiInfo) {
		this.owner = owner;
		this.poiInfo = poiInfo;
	}
	
	@Override
	public void onError(Object fail) {
	}
	
	@Override
	public void onSuccess(Object data) {
	}
}
