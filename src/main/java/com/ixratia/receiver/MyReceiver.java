package com.ixratia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.activity.index.ActivitySplash;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.utils.SchemeRouter;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	public MyReceiver() {
		super();
	}

	static {ELibrary.getLibrary().i1("MjkwNw==");}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			// the id the server pushes to this device by (read back by ZuCheApp.getPushRegistrationId)
			PreferenceUtils.put("key_push_registration_id", intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			// the user opened a notification: its link enters the app through the splash
			String url = parseExtras(intent.getExtras());
			if (TextUtils.isEmpty(url)) {
				context.startActivity(new Intent(context, ActivitySplash.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				SchemeRouter.getInstance(context).handleScheme(url);
			}
		}
	}

	/**
	 * The zuche:// link a notification carries in its custom fields (JSON, key "cms_url"); empty
	 * when it has none.
	 */
	private static String parseExtras(Bundle bundle) {
		if (bundle == null) return "";
		try {
			return new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA, "{}")).optString("cms_url", "");
		} catch (JSONException e) {
			return "";
		}
	}
}
