/*
 * Acts on the submit result held by the holder's task. Status 0 sends a code for the text in
 * codeInput with Account.Action.updateInfo and waits on ModifyPhoneCallback. Status 200 with no
 * error shown yet shows the verify-fail text. Anything else passes a message of at most 20
 * characters to activity.sendCode.
 */
package com.ixratia.activity.myself;

import com.ixratia.R;
import com.ixratia.api.Account;

class PhoneSubmitTask implements Runnable {

	final ModifyPhoneNumberActivity.ModifyPhoneSecondCallback holder;

	final ModifyPhoneNumberActivity activity;

	PhoneSubmitTask(ModifyPhoneNumberActivity.ModifyPhoneSecondCallback holder, ModifyPhoneNumberActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	@Override
	public void run() {
		if (holder.task.getStatus() == 0) {
			Account account = new Account(activity);
			account.sendCode(activity.codeInput.getText().toString(), Account.Action.updateInfo);
			account.request(new ModifyPhoneNumberActivity.ModifyPhoneCallback(activity, account));
		} else if (holder.task.getStatus() == 200 && !holder.task.errorShown) {
			holder.task.showError(activity.getString(R.string.verify_fail));
		} else {
			if (holder.task.getMessage().length() <= 20) {
				activity.sendCode(holder.task.getMessage());
			}
		}
	}
}
