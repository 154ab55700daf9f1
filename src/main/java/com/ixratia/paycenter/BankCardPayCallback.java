package com.ixratia.paycenter;

import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.api.Booking;
import com.ixratia.http.StatusListener;

class BankCardPayCallback implements StatusListener {

	final BankCardPayPage page;
	/**
	 * Kept so BankCardPayResultTask can read this request's response through getOption after
	 * success.
	 */
	final Booking request;

	static {
		ELibrary.getLibrary().i1("Mjg5Mw==");
	}

	BankCardPayCallback(BankCardPayPage p, Booking r) {
		page = p;
		request = r;
	}

	@Override
	public void onError(Object data) {
		page.nextButton.setEnabled(true);
		page.verifyResult = request.result;
		page.runOnUiThread(new BankCardPayErrorTask(new BankCardPayResponseHandler(page), request.getMessage()));
	}

	@Override
	public void onSuccess(Object data) {
		if (data == null) {
			page.nextButton.setEnabled(true);
			return;
		}
		page.verifyResult = request.result;
		page.runOnUiThread(new BankCardPayResultTask(this));
		// the bank has the payment: the result page asks the server for the order's state
		Intent intent = new Intent(page, ActivityPayResult.class);
		intent.putExtra("orderId", page.getIntent().getStringExtra("orderId"));
		intent.putExtra("businessType", page.getIntent().getIntExtra("businessType", 0));
		page.startActivity(intent);
		page.finish();
	}
}
