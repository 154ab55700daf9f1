package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

/**
 * Listener that keeps the CreditPayThirdButtonClickListener passed to its constructor in a final,
 * package-visible field.
 */
class CreditPayThirdCallback implements Listener {
	final CreditPayThirdButtonClickListener listener;
	
	static {
		ELibrary.getLibrary().i1("MjI3Ng==");
	}
	
	CreditPayThirdCallback(CreditPayThirdButtonClickListener listener){
		this.listener = listener;
	}

	@Override
	public void onResult(Object result) {}
}
