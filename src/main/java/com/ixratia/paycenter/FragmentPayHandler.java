/*
 * Handles Alipay replies that arrive as message what 1 with the raw string in obj. The string is
 * parsed with PayResult, and the status picks the next step: open the pay result page, show a
 * confirming toast, or show the memo in a dialog.
 */
package com.ixratia.paycenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.R;

class FragmentPayHandler extends Handler {

	final FragmentPayCenter activity;

	static {
		ELibrary.getLibrary().i1("Mjg4Ng==");
	}

	FragmentPayHandler(FragmentPayCenter act) {
		activity = act;
	}

	@SuppressWarnings("unused")
	@Override
	public void handleMessage(Message msg) {
		// Replies are dropped once getActivity returns null, since the intent and the toast are
		// both built on it.
		if (msg.what != 1 || activity.getActivity() == null) {
			return;
		}
		// Alipay's answer: 9000 paid, 8000 still being confirmed, anything else not paid
		PayResult result = new PayResult((String) msg.obj);
		if (result.getResultStatus() == 9000) {
			// paid: the screen that opened the pay center for a result goes on
			activity.getActivity().setResult(Activity.RESULT_OK);
			Intent intent = new Intent(activity.getActivity(), ActivityPayResult.class);
			// The order id comes from the static FragmentPayCenter.orderIdCache, not from the
			// message.
			intent.putExtra("orderId", FragmentPayCenter.orderIdCache);
			intent.putExtra("businessType", activity.payBusinessType);
			activity.startActivity(intent);
		} else if (result.getResultStatus() == 8000) {
			Toast.makeText(activity.getActivity(), R.string.pay_confirming, Toast.LENGTH_SHORT).show();
		} else {
			activity.showDialog(result.getMemo());
		}
	}

}
