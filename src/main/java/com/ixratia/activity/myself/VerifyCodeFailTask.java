/*
 * Runnable that shows the default error of the search request held by a VerifyCodeCallback.
 */
package com.ixratia.activity.myself;

class VerifyCodeFailTask implements Runnable {

	final ModifyPhoneNumberVerifyActivity.VerifyCodeCallback holder;
	
	VerifyCodeFailTask(ModifyPhoneNumberVerifyActivity.VerifyCodeCallback holder) {
		this.holder = holder;
	}
	
	@Override
	public void run() {
		holder.search.showDefaultError();
	}
}
