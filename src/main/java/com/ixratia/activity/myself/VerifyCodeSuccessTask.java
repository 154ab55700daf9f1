/*
 * Handles the result of the holder's search request. On a good status it sets the "update"
 * preference, saves the phone and opens the success screen; otherwise it shows the default error.
 */
package com.ixratia.activity.myself;

import com.ixratia.utils.PreferenceUtils;

class VerifyCodeSuccessTask implements Runnable {

	final ModifyPhoneNumberVerifyActivity.VerifyCodeCallback holder;

	final ModifyPhoneNumberVerifyActivity activity;

	VerifyCodeSuccessTask(ModifyPhoneNumberVerifyActivity.VerifyCodeCallback holder, ModifyPhoneNumberVerifyActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	@Override
	public void run() {
		if (holder.search.checkStatus()) {
			PreferenceUtils.putBoolean("update", true);
			// The stored value is the phone with a leading colon: "123" becomes ":123".
			PreferenceUtils.putString("last_login_phone", ":" + activity.phone);
			ModifyPhoneNumberSuccessActivity.start(activity, activity.phone);
		} else {
			holder.search.showDefaultError();
		}
	}

}
