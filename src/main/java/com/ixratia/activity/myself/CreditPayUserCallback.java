package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarConfig;

/**
 * Request callback holding the activity directly, not through a ContextHolder. It also keeps the
 * CarConfig given at creation.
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
	public void onSuccess(Object result) {}

	@Override
	public void onError(Object result) {}
}
