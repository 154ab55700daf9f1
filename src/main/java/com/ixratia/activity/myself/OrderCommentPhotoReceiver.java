package com.ixratia.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The image viewer deleted one of the rating's picked photos: the rating drops it.
 */
class OrderCommentPhotoReceiver extends BroadcastReceiver {
	final ActivityOrderComment activity;

	OrderCommentPhotoReceiver(ActivityOrderComment activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ActivityOrderComment.access$5300(activity, activity.selectedImages.indexOf(intent.getStringExtra("url")));
	}
}
