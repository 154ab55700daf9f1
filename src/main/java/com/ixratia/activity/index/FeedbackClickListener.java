/*
 * Forwards a tap on the feedback submit button to ActivityFeedback.submitFeedback on the activity
 * it was built with.
 */
package com.ixratia.activity.index;

import android.view.View;

import com.edog.ELibrary;

/**
 * 意见反馈按钮响应类
 * 
 */
class FeedbackClickListener implements View.OnClickListener {
	final ActivityFeedback feedbackActivity;

	static {
		ELibrary.getLibrary().i1("MjE3NA==");
	}

	FeedbackClickListener(final ActivityFeedback parent) {
		feedbackActivity = parent;
	}

	@Override
	public void onClick(View v) {
		feedbackActivity.submitFeedback();
	}
}
