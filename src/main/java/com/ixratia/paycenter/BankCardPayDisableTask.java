/*
 * Disables the pay page's next button: removing its click listener stops taps from reaching the
 * page, and the un_click_btn_bg background marks it inactive.
 */
package com.ixratia.paycenter;

import com.ixratia.R;

class BankCardPayDisableTask implements Runnable {

	final BankCardPayButtonController controller;

	BankCardPayDisableTask(BankCardPayButtonController c) {
		controller = c;
	}

	@Override
	public void run() {
		controller.page.nextButton.setOnClickListener(null);
		controller.page.nextButton
				.setBackgroundResource(R.drawable.un_click_btn_bg);
	}
}
