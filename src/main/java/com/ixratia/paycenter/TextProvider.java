package com.ixratia.paycenter;

public interface TextProvider {

	/**
	 * Single-method interface; each implementer supplies the string that clearState returns.
	 */
	String clearState();
}
