/*
 * Click listener holding the credit-pay screen; its onClick does nothing, so clicks on its view
 * have no effect.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class CreditPayClickListener2 implements View.OnClickListener {
		final ActivityCreditPay activity;
		static {
			ELibrary.getLibrary().i1("MjM5NQ==");
		}
			CreditPayClickListener2(ActivityCreditPay activity) {
				this.activity = activity;
			}
  @Override public void onClick(View v) {
		}
	}
