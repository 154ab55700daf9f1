/*
 * Re-enables the verify page's next button: the pay_bank_pay_selector background comes back, and
 * taps go to the page itself, which serves as the click listener.
 */
package com.ixratia.paycenter;

import com.ixratia.R;

class BankCardVerifyEnableTask implements Runnable {

	final BankCardVerifyButtonController controller;

	BankCardVerifyEnableTask(BankCardVerifyButtonController c) {
		controller = c;
	}

	@Override
	public void run() {
		controller.page.nextButton
				.setBackgroundResource(R.drawable.pay_bank_pay_selector);
		controller.page.nextButton.setOnClickListener(controller.page);
	}
}
