/*
 * Turns each finished upload into exactly one ACTION_UPLOAD_RESULT local broadcast whose message
 * extra is the text to show the user.
 */
package com.ixratia.services;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.http.UploadRequest;
import com.ixratia.http.UploadResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class UploadServiceCallback implements UploadResultCallback {
	final UploadService service;
	
	UploadServiceCallback(UploadService service){
		this.service = service;
	}
	
	static {ELibrary.getLibrary().i1("MjkxMg==");}

	/**
	 * data is the reply's text when the transfer worked; the upload succeeded only when its status is 0.
	 */
	@Override
	public void onUploadResult(boolean ret, Object data,UploadRequest task) {
		// The failure text, which is kept when the transfer failed or the reply text is not valid
		// JSON.
		String message = service.getString(R.string.violation_upload_failed);
		if (ret) {
			try {
				JSONObject reply = new JSONObject((String) data);
				// Status 0 gives the done text. Any other status, or a missing status (read as
				// -1), gives the server's "msg", or the failure text when "msg" is absent.
				message = reply.optInt("status", -1) == 0 ? service.getString(R.string.violation_upload_done)
						: reply.optString("msg", message);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent(UploadService.ACTION_UPLOAD_RESULT)
				.putExtra(UploadService.EXTRA_MESSAGE, message));
	}

}
