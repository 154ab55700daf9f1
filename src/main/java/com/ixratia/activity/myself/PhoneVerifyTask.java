/*
 * Runs after the code request. A good account status opens the verify screen with the number typed
 * in codeInput; otherwise the account's default error shows.
 */
package com.ixratia.activity.myself;

class PhoneVerifyTask implements Runnable {

	final ModifyPhoneNumberActivity.ModifyPhoneCallback holder;
	
	final ModifyPhoneNumberActivity  activity;
	
	PhoneVerifyTask(ModifyPhoneNumberActivity.ModifyPhoneCallback holder, ModifyPhoneNumberActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}
	
	@Override
	public void run() {
        if(holder.account.checkStatus()) {
        	ModifyPhoneNumberVerifyActivity.start(activity, activity.codeInput.getText().toString());
        }else{
        	holder.account.showDefaultError();
        }
	}
}
