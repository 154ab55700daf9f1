package com.ixratia.paycenter;

public interface TextProvider {

	/**
	 * The id of the order the hosted FragmentPayCenter pays.
	 */
	String getOrderId();
}
