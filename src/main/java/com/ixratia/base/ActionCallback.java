/*
 * Single-method callback that ZuCheApp queues per id in addCallback and runs from removeCallbacks.
 */
package com.ixratia.base;

public interface ActionCallback {
	void execute();
}
