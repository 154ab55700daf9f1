/*
 * Lets a page's button controller turn its next button on or off.
 */
package com.ixratia.paycenter;

public interface ButtonStateListener {

	void enableButton();

	void disableButton();
}
