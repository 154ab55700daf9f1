/*
 * Handles a failed phone submit using the holder's task. Status 200 with no error shown yet gets
 * the verify-fail message; otherwise a message of up to 20 characters goes to activity.sendCode.
 */
package com.ixratia.activity.myself;

import com.ixratia.R;

class PhoneSubmitFailTask implements Runnable {

	final ModifyPhoneNumberActivity.ModifyPhoneSecondCallback holder;
	
	final ModifyPhoneNumberActivity  activity;
	
	PhoneSubmitFailTask(ModifyPhoneNumberActivity.ModifyPhoneSecondCallback holder, ModifyPhoneNumberActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if (holder.task.getStatus() == 200 && !holder.task.errorShown) {
			holder.task.showError(activity.getString(R.string.verify_fail));
		} else {
            // Length counts chars: a 20-char message is passed on, and a 21-char one is dropped.
            if(holder.task.getMessage().length() <= 20) {
            	activity.sendCode(holder.task.getMessage());
            }
		}
	}
}
