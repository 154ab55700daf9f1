package com.ixratia.activity.myself;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.edog.ELibrary;

/**
 * Clickable span for the agreement text. updateDrawState decides how the span is painted.
 */
class CreditPayAgreementSpan extends ClickableSpan {
	
	final ActivityCreditPay pay;
	
	static {
		ELibrary.getLibrary().i1("MjI4Mg==");
	}
	
	CreditPayAgreementSpan(ActivityCreditPay pay){
		this.pay = pay;
	}
	
	@Override
	public void updateDrawState(TextPaint ds) {}

	@Override
	public void onClick(View widget) {}
	
}
