/*
 * When executed, opens ActivityYearLeaseOrder with the info screen's leaseInfo under "lease_info",
 * then finishes the info screen so back does not return to it.
 */
package com.ixratia.activity.shortlease;

import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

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
		info.startActivity(new Intent(info, ActivityYearLeaseOrder.class).putExtra("lease_info", info.leaseInfo));
		info.finish();
	}
}
