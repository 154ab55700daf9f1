package com.ixratia.activity.store;

import com.ixratia.model.Vehicle;

/**
 * The city last located from the device's fix, shared by the store screens.
 */
class StoreHelper
{
	static final StoreHelper shared = new StoreHelper();

	Vehicle cached;
}
