package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

/**
 * Keeps the ActivityYearLeaseInfo it was built with; the reference cannot change afterwards.
 */
class YearLeaseInfoListener implements ActionCallback {
	
	static {
		ELibrary.getLibrary().i1("MjQ5Ng==");
	}

	final ActivityYearLeaseInfo info;
	
	YearLeaseInfoListener(ActivityYearLeaseInfo info) {
		this.info = info;
	}

	@Override
	public void execute() {
	}
}
