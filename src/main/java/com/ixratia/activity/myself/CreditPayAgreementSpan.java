/*
 * Clickable span for the credit pay page. Its text takes the color that
 * ActivityCreditPay.access$6300 returns for the page, and a tap opens ActivityWeb at
 * WebUrls.policyUrl.
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.activity.other.ActivityWeb;
import com.ixratia.webinfo.WebUrls;

class CreditPayAgreementSpan extends ClickableSpan {
	
	final ActivityCreditPay pay;
	
	static {
		ELibrary.getLibrary().i1("MjI4Mg==");
	}
	
	CreditPayAgreementSpan(ActivityCreditPay pay){
		this.pay = pay;
	}
	
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(ActivityCreditPay.access$6300(pay));
	}

	@Override
	public void onClick(View widget) {
		// The address is passed in the "web_url" extra.
		pay.startActivity(new Intent(pay, ActivityWeb.class).putExtra("web_url", WebUrls.policyUrl));
	}
	
}
