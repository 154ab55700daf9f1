/*
 * Listener for the save request of ActivityAddInvoiceAddress. It keeps the request and the entered
 * address fields. On a non-null success it sets RESULT_OK and closes the page, which makes
 * MyselfInvoiceActivity reload its addresses when that activity started it.
 */
package com.ixratia.activity.myself;

import android.app.Activity;

import com.edog.ELibrary;
import com.ixratia.api.Charge;
import com.ixratia.http.StatusListener;

class InvoiceAddressCallback implements StatusListener {
	final ActivityAddInvoiceAddress address;
	final Charge charge;
	final String name;
	final String phone;
	final int provinceId;
	final int cityId;
	final int districtId;
	final String detail;
	final String remark;
	
	static {
		ELibrary.getLibrary().i1("MjI3NQ==");
	}
	
	InvoiceAddressCallback(ActivityAddInvoiceAddress address, Charge charge,  String name, String phone, int provinceId, int cityId, int districtId, String detail, String remark) {
		this.address = address;
		this.charge = charge;
		this.name = name;
		this.phone = phone;
		this.provinceId = provinceId;
		this.cityId = cityId;
		this.districtId = districtId;
		this.detail = detail;
		this.remark = remark;
	}

	@Override
	public void onError(Object tag) {
		// the request has shown the server's message
	}

	@Override
	public void onSuccess(Object tag) {
		// saved: the list reads it again
		if (tag == null) return;
		// The result is set before finish so that the calling page receives it.
		address.setResult(Activity.RESULT_OK);
		address.finish();
	}
}
