/*
 * Runnable that shows the default error of the account request held by a VerifyPhoneCallback.
 */
package com.ixratia.activity.myself;

class VerifyCodeErrorTask implements Runnable {

	final ModifyPhoneNumberVerifyActivity.VerifyPhoneCallback holder;
	
	VerifyCodeErrorTask(ModifyPhoneNumberVerifyActivity.VerifyPhoneCallback holder) {
		this.holder = holder;
	}
	
	@Override
	public void run() {
		holder.account.showDefaultError();
	}
}
