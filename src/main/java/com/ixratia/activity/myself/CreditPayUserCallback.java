package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarConfig;

/**
 * Status listener for the credit pay page's user request. On success it hands the user, then the
 * user's mobile, to ActivityCreditPay through two accessors, and runs CreditPayUpdateTask on the
 * UI thread; onError takes no action.
 */
class CreditPayUserCallback implements StatusListener{
	
	final ActivityCreditPay pay;
	final CarConfig user;
	
	
	static {
		ELibrary.getLibrary().i1("MjI4MQ==");
	}
	
	CreditPayUserCallback(ActivityCreditPay pay, CarConfig user){
		this.pay = pay;
		this.user = user;
	}
	
	@Override
	public void onSuccess(Object result) {
		// the user's name, ID and mobile; the SMS code goes to that mobile
		ActivityCreditPay.access$2700(pay, user);
		ActivityCreditPay.access$4200(pay, user.mobile);
		pay.runOnUiThread(new CreditPayUpdateTask(this));
	}

	@Override
	public void onError(Object result) {}
}
