package com.ixratia.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the user's feedback text with a contact; the reply carries only the status.
 */
public class FeedbackData extends ApiRequest {

	public FeedbackData(Context context) {
		super(context);
	}

	public void submitFeedback(String content, String contact) {
		params.put("content", content);
		params.put("contact", contact);
	}

	@Override
	public void beforeRequest() {
		action = "feedback/submit";
	}

	@Override
	public void onResponse() {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void parseObject(JSONObject response) {
	}

	@Override
	public void parseArray(JSONArray response) {
	}
}
