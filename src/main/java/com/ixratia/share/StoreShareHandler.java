package com.ixratia.share;

import com.edog.ELibrary;

/**
 * ShareHandler subclass bound to StoreShareActivity for result handling.
 */
class StoreShareHandler extends ShareHandler{
	
	final StoreShareActivity activity;
	
	StoreShareHandler(StoreShareActivity activity){
		this.activity = activity;
	}
	
	static {ELibrary.getLibrary().i1("MjkyNg==");}

	@Override
	protected void handleResult(Object msg) {
	}
	
}
