/*
 * Handles the yes answer to deleting an invoice title. It closes the dialog, sends an
 * InvoiceTitleRequest carrying the extra of the title at the stored position, and passes the
 * request and position on to InvoiceTitleCallback.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.api.InvoiceTitleRequest;

class InvoiceDeleteDialogListener implements DialogInterface.OnClickListener {

    final MyselfInvoiceActivity activity;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM4Mg==");
    }

    InvoiceDeleteDialogListener(MyselfInvoiceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        InvoiceTitleRequest request = new InvoiceTitleRequest(activity);
        // The position must still be a valid index into activity.types, or get throws.
        request.setTitleId(activity.types.get(position).extra);
        request.request(new MyselfInvoiceActivity.InvoiceTitleCallback(activity, request, position));
    }
}
