/*
 * Dialog button handler that closes the dialog and opens the phone dialer with the service number
 * from the myself_service_phone string.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;
import com.ixratia.R;

class FreeDrivingOrderDetailDeleteClick implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjMwMA==");
    }

    final ActivityFreeDrivingOrderDetail activity;

    FreeDrivingOrderDetailDeleteClick(final ActivityFreeDrivingOrderDetail d) {
        activity = d;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // ACTION_DIAL only fills the number into the dialer and needs no call permission; the user
        // still places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + activity.getString(R.string.myself_service_phone))));
    }
}
