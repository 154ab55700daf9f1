/*
 * Replaces the driving adapter's rows with the groups of a fetched list; clearing first means
 * nothing from an earlier load stays behind.
 */
package com.ixratia.activity.drive;

import com.ixratia.model.GroupList;

class DrivingDaiRefreshTask implements Runnable {
	final ActivityDrivingDai activity;
	final GroupList result;

	DrivingDaiRefreshTask(ActivityDrivingDai dai, GroupList list) {

		activity = dai;
		result = list;

	}

	@Override
	public void run() {

		activity.drivingAdapter.clear();
		activity.drivingAdapter.setItems(result.groups);

	}

}
