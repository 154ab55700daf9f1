/*
 * Run on the activity's handler by setLoading. Each run first empties the overlay; when showing,
 * it inflates a fresh base_loading_layout into it. Repeated shows therefore never stack more than
 * one loading view, and a hide leaves the overlay empty.
 */
package com.ixratia.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixratia.R;

class LoadingRunnable implements Runnable {
	final BaseFragmentActivity activity;
	final FrameLayout layout;
	final boolean showLoading;

	LoadingRunnable(BaseFragmentActivity activity, FrameLayout layout, boolean showLoading) {
		this.activity = activity;
		this.layout = layout;
		this.showLoading = showLoading;
	}

	@Override
	public void run() {
		layout.removeAllViews();
		if (showLoading) {
			View view = LayoutInflater
					.from(activity.context)
					.inflate(R.layout.base_loading_layout, null);
			layout.addView(view);
		}
	}
}
