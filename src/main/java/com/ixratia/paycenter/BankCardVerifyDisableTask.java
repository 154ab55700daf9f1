/*
 * Disables the verify page's next button by switching it to the un_click_btn_bg background and
 * removing its click listener.
 */
package com.ixratia.paycenter;

import com.ixratia.R;

class BankCardVerifyDisableTask implements Runnable {

	final BankCardVerifyButtonController controller;

	BankCardVerifyDisableTask(BankCardVerifyButtonController c) {
		controller = c;
	}

	@Override
	public void run() {
		controller.page.nextButton
				.setBackgroundResource(R.drawable.un_click_btn_bg);
		controller.page.nextButton.setOnClickListener(null);
	}
}
