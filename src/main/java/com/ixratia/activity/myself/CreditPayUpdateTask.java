package com.ixratia.activity.myself;

import android.text.TextUtils;

import com.ixratia.R;

/**
 * Copies the identification, user name and mobile from the pay activity's carConfig into its three
 * texts. CreditPayUserCallback runs it through runOnUiThread, so the views are changed on the UI
 * thread.
 */
class CreditPayUpdateTask implements Runnable {
	
	final CreditPayUserCallback callback;
	
	CreditPayUpdateTask(CreditPayUserCallback callback){
		this.callback = callback;
	}

	@Override
	public void run() {
		if (!TextUtils.isEmpty(callback.pay.carConfig.identification)) {
			callback.pay.identificationText.setText(callback.pay.carConfig.identification);
		} else {
			// no identification yet: show the default prompt text
			callback.pay.identificationText.setText(callback.pay.getResources().getString(R.string.myself_identification));
		}
		callback.pay.nameText.setText(callback.pay.carConfig.userName);
		callback.pay.mobileText.setText(callback.pay.carConfig.mobile);
	}
	
}
