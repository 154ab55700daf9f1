/*
 * Handles the response to saving an invoice address: a non-null success closes
 * ActivityAddInvoiceAddress with RESULT_OK, and an error leaves it open. The constructor also
 * keeps the Charge request and the submitted name, phone, area ids and address.
 */
package com.ixratia.activity.myself;

import android.app.Activity;

import com.edog.ELibrary;
import com.ixratia.api.Charge;
import com.ixratia.http.StatusListener;

class AddInvoiceAddressListener implements StatusListener {

    static {
        // Runs once, when the class is first loaded, before any listener is built.
        ELibrary.getLibrary().i1("MjI5Nw==");
    }

    final ActivityAddInvoiceAddress activity;
    final Charge charge;
    final String name;
    final String phone;
    final int cityId;
    final int districtId;
    final int provinceId;
    final String provinceName;
    final String detailAddress;

    /**
     * Ids arrive as province, city, then district, which is not the order of the fields above, so
     * callers must follow this parameter order.
     */
    AddInvoiceAddressListener(ActivityAddInvoiceAddress addInvoiceAddress, Charge charge, String name, String phone, int provinceId, int cityId, int districtId, String provinceName, String address) {
        this.activity = addInvoiceAddress;
        this.charge = charge;
        this.name = name;
        this.phone = phone;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.provinceName = provinceName;
        this.detailAddress = address;
    }

    @Override
    public void onSuccess(Object result) {
        // saved: the list reads it again
        if (result == null) return;
        // The result is set before finish() so the calling screen receives RESULT_OK when this one
        // closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(Object result) {
        // the request has shown the server's message
    }
}
