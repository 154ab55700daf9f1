package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.api.CityRequest;

/**
 * Holds the fragment and the request that PendingOrderUpdateTask reads.
 */
class PendingOrderCallback implements StatusListener {
		final PendingOrderFragment fragment; final CityRequest request;
		static {
			ELibrary.getLibrary().i1("MjM5MQ==");
		}
			PendingOrderCallback(PendingOrderFragment fragment,CityRequest request) {
				this.fragment = fragment;
				this.request = request;
			}
  @Override public void onSuccess(Object object) {
		if (object == null || fragment.getActivity() == null) return;
		fragment.getActivity().runOnUiThread(new PendingOrderUpdateTask(this));
		}
	
  @Override public void onError(Object object) {
		// the request has shown the error; the list stays as it was
		fragment.refreshView.onRefreshComplete();
	  }
	}
