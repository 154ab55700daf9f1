/*
 * Handles the reply to the Shop request that ServiceBackground sends for each location fix. On
 * success with data, it reads the Shop's result and makes it the application's current city, but
 * only when its id is above 0. Errors and null data change nothing.
 */
package com.ixratia.services;

import com.edog.ELibrary;
import com.ixratia.api.Shop;
import com.ixratia.application.ZuCheApp;
import com.ixratia.http.StatusListener;

class ServiceBackgroundCallback implements StatusListener{

	final ServiceBackground service;
	final Shop callback;
	
	ServiceBackgroundCallback(ServiceBackground service,Shop callback){
		this.service = service;
		this.callback = callback;
	}	
	static {ELibrary.getLibrary().i1("MjkxMQ==");}

	@Override
	public void onSuccess(final Object data) {
		if (null == data || callback == null) {
			return;
		}
		// a point in no served city leaves the current city as it was
		if (callback.getResult().id > 0) {
			((ZuCheApp) service.getApplication()).currentCity = callback.getResult();
		}
	}

	@Override
	public void onError(Object data) {
	}
};
