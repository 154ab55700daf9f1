package com.ixratia.paycenter;

class BankCardPayUpdateTask implements Runnable {

	final BankCardPayButtonController controller;

	BankCardPayUpdateTask(BankCardPayButtonController c) {
		controller = c;
	}

	@Override
	public void run() {
		// Only restarts the countdown; the button state is left as it is.
		controller.page.resetCountdown();
	}
}
