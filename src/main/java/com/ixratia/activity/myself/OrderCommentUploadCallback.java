package com.ixratia.activity.myself;

import com.ixratia.R;
import com.ixratia.http.UploadRequest;
import com.ixratia.http.UploadResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One photo of a rating uploaded: its url goes after the others in imageUrl and the submit goes on, on the main
 * thread. A failed or refused upload says why and empties imageUrl, so the next submit uploads every photo again.
 */
class OrderCommentUploadCallback implements UploadResultCallback, Runnable {
	final ActivityOrderComment activity;
	/** imageUrl as the upload started: the urls of the photos before this one. */
	final String urls;

	OrderCommentUploadCallback(ActivityOrderComment activity, String urls) {
		this.activity = activity;
		this.urls = urls;
	}

	@Override
	public void onUploadResult(boolean ret, Object data, UploadRequest task) {
		String message = activity.getString(R.string.myself_comment_photo_failed);
		if (ret) {
			try {
				JSONObject reply = new JSONObject((String) data);
				if (reply.optInt("status", -1) == 0) {
					String url = reply.getJSONObject("data").getString("imageUrl");
					ActivityOrderComment.access$4300(activity, urls.length() == 0 ? url : urls + "," + url);
					activity.uiHandler.post(this);
					return;
				}
				message = reply.optString("msg", message);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		ActivityOrderComment.access$4300(activity, "");
		activity.showErrorMessage(message);
	}

	@Override
	public void run() {
		activity.submitComment();
	}
}
