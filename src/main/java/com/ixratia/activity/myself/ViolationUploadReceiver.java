package com.ixratia.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixratia.services.UploadService;

/**
 * The upload service's answer for one proof image, passed on to the violation screen.
 */
class ViolationUploadReceiver extends BroadcastReceiver {
	final ViolationCredenceActivity activity;

	ViolationUploadReceiver(ViolationCredenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.onUploadResult(intent.getStringExtra(UploadService.EXTRA_MESSAGE));
	}
}
