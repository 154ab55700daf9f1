/*
 * Click listener that hands its fixed PaymentOrder to the activity's chooseCard, so each card row
 * in the list gets its own instance bound to that row's card.
 */
package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;
import com.brilavia.model.PaymentOrder;

class BindPayCardClickListener implements View.OnClickListener {
	final BrilaviaBindPayActivity activity;
	private final PaymentOrder card;
	static {
		ELibrary.getLibrary().i1("");
	}
	BindPayCardClickListener(BrilaviaBindPayActivity activity, PaymentOrder card) {
		this.activity = activity;
		this.card = card;
	}
	@Override
	public void onClick(View v) {
		activity.chooseCard(card);
	}
}
