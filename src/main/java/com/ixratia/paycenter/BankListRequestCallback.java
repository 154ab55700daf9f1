package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.api.StoreListRequest;
import com.ixratia.http.StatusListener;

// 查看支持列表请求回调
class BankListRequestCallback implements StatusListener {

	final BankListActivity activity;
	/**
	 * Kept so BankListLoadTask can turn off this request's dialog and read the bank list from
	 * getResult.
	 */
	final StoreListRequest request;

	static {
		ELibrary.getLibrary().i1("MjkwNg==");
	}

	BankListRequestCallback(BankListActivity act, StoreListRequest req) {
		activity = act;
		request = req;
	}

	@SuppressWarnings("unused")
	@Override
	public void onSuccess(Object data) {
		if (data != null) {
			activity.runOnUiThread(new BankListLoadTask(this));
		}
	}

	@Override
	public void onError(Object data) {
	}
}
