package com.ixratia.utils;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class HostListItemClickListener implements AdapterView.OnItemClickListener {
	static {
		ELibrary.getLibrary().i1("Mjk4Nw==");
	}

	final ActivityHostList hostList;

	HostListItemClickListener(ActivityHostList activityHostList) {
		hostList = activityHostList;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		// the api address is read on every request; the two web hosts when ApiUrls first loads
		PreferenceUtils.put("domain", hostList.apiHosts[position]);
		PreferenceUtils.put("huodonghost", hostList.activityHosts[position]);
		PreferenceUtils.put("waphost", hostList.webHosts[position]);
		hostList.clearState();
	}
}
