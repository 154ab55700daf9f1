/*
 * Result callback passed through navigateToPage to createFragment. It extends Serializable, and
 * the nested variant adds a completion call.
 */
package com.ixratia.base;

import java.io.Serializable;

public interface Listener extends Serializable {
	public void onResult(Object target);

	public interface CompletionListener extends Listener {
		void onComplete();
	}
}
