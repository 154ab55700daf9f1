/*
 * Runnable that shows the default error of the account request held by a ModifyPhoneCallback.
 */
package com.ixratia.activity.myself;

class PhoneVerifyErrorTask implements Runnable {

	final ModifyPhoneNumberActivity.ModifyPhoneCallback holder;
	
	PhoneVerifyErrorTask(ModifyPhoneNumberActivity.ModifyPhoneCallback holder) {
		this.holder = holder;
	}
	
	@Override
	public void run() {
		holder.account.showDefaultError();
	}
}
