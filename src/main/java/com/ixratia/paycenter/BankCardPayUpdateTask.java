package com.ixratia.paycenter;

import com.ixratia.R;

class BankCardPayUpdateTask implements Runnable {

	final BankCardPayButtonController controller;

	BankCardPayUpdateTask(BankCardPayButtonController c) {
		controller = c;
	}

	@Override
	public void run() {
		// a card number of full length: the countdown starts again and the button takes taps again
		controller.page.resetCountdown();
		controller.page.nextButton.setOnClickListener(controller.page);
		controller.page.nextButton.setBackgroundResource(R.drawable.pay_bank_pay_selector);
	}
}
