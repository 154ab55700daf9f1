/*
 * Dialog button handler for ActivityZiDrivingOrderDetail that dismisses the dialog and opens the
 * phone dialer with the service number from resources.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;
import com.ixratia.R;

class ZiDrivingOrderDetailDialogListenerThree implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjM0OA==");
    }

    final ActivityZiDrivingOrderDetail activity;

    ZiDrivingOrderDetailDialogListenerThree(ActivityZiDrivingOrderDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // ACTION_DIAL only fills the number into the dialer and the user still places the call, so
        // no call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + activity.getString(R.string.myself_service_phone))));
    }
}
