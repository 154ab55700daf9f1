package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

/**
 * Listener that keeps the CreditPayClickListener passed to its constructor in the final
 * clickListener field.
 */
class CreditPayCallback implements Listener {
	final CreditPayClickListener clickListener;
	
	static {
		ELibrary.getLibrary().i1("MjI3OA==");
	}
	
	CreditPayCallback(CreditPayClickListener clickListener){
		this.clickListener = clickListener;
	}
	
	@Override
	public void onResult(Object result) {}
}
