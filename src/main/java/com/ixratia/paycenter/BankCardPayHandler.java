/*
 * Turns the countdown timer's messages into changes on the pay page; messages with any other what
 * code are ignored.
 */
package com.ixratia.paycenter;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;

class BankCardPayHandler extends Handler {

	final BankCardPayPage page;

	static {
		ELibrary.getLibrary().i1("Mjg5Mg==");
	}

	BankCardPayHandler(BankCardPayPage p) {
		page = p;
	}

	@SuppressWarnings("unused")
	@Override
	public void handleMessage(Message msg) {
		// 1: a second of the SMS countdown has passed; 2: it has run out
		if (msg.what == 1) {
			// The count drops here rather than in the timer task, so the field and the label
			// change together: 60 becomes 59, and bank_pay_resend is formatted with 59.
			page.countdownSeconds--;
			((TextView) page.findViewById(R.id.bank_pay_send_code)).setText(
					page.getString(R.string.bank_pay_resend, page.countdownSeconds));
		} else if (msg.what == 2) {
			page.resetCountdown();
		}
	}
}
