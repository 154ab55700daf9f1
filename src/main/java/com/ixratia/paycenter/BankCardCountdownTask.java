/*
 * Each timer tick sends the page message 1 while seconds remain; at zero it stops the timer,
 * restores 60 and sends message 2.
 */
package com.ixratia.paycenter;

import java.util.TimerTask;

class BankCardCountdownTask extends TimerTask {

	final BankCardPayPage page;

	BankCardCountdownTask(BankCardPayPage p) {
		page = p;
	}

	@Override
	public void run() {
		if (page.countdownSeconds <= 0) {
			page.countdownTimer.cancel();
			page.countdownSeconds = 60;
			page.uiHandler2.sendEmptyMessage(2);
		} else {
			page.uiHandler2.sendEmptyMessage(1);
		}
	}
}
