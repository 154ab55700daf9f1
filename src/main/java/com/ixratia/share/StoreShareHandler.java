/*
 * A handler that StoreShareActivity posts a channel name to once a share has succeeded.
 */
package com.ixratia.share;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.ExtraDetailTask;
import com.ixratia.model.RouteRequest;

class StoreShareHandler extends ShareHandler{
	
	final StoreShareActivity activity;
	
	StoreShareHandler(StoreShareActivity activity){
		this.activity = activity;
	}
	
	static {ELibrary.getLibrary().i1("MjkyNg==");}

	@Override
	protected void handleResult(Object msg) {
		// a share made on channel msg: say so and record it with the server
		activity.showToastResource(R.string.share_done);
		RouteRequest store = (RouteRequest) activity.getIntent().getSerializableExtra("store_info");
		ExtraDetailTask task = new ExtraDetailTask(activity);
		// For example, pageNo 7 shared on WeChat gives "store:7@weixin". The reply goes to
		// StoreShareRecordCallback, so it also replaces shareModel, just as the first detail reply
		// did.
		task.setKeyword("store:" + (store == null ? "" : String.valueOf(store.pageNo)) + "@" + msg);
		task.request(new StoreShareRecordCallback(activity, task));
	}
	
}
