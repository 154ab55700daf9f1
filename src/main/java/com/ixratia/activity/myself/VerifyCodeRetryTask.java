/*
 * Runnable that, like VerifyCodeErrorTask, shows the default error of the VerifyPhoneCallback's
 * account request.
 */
package com.ixratia.activity.myself;

class VerifyCodeRetryTask implements Runnable {

	final ModifyPhoneNumberVerifyActivity.VerifyPhoneCallback holder;
	
	VerifyCodeRetryTask(ModifyPhoneNumberVerifyActivity.VerifyPhoneCallback holder) {
		this.holder = holder;
	}
	
	@Override
	public void run() {
		holder.account.showDefaultError();
	}
	
}
