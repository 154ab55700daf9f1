/*
 * Handles the update button of the update dialog. It starts a DownloadDialog for the update info
 * when the request's screen is a live Activity, and dismisses the dialog in every case.
 */
package com.ixratia.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.download.DownloadDialog;
import com.ixratia.model.PaymentOption;

class UpdateConfirmListener implements DialogInterface.OnClickListener{
	static {
		ELibrary.getLibrary().i1("Mjc3NA==");
	}

	UpdateConfirmListener(ApiRequest outer, PaymentOption updateInfo) {
		this.outer = outer;
		this.updateInfo = updateInfo;
	}

	final ApiRequest outer;
	final PaymentOption updateInfo;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// the package is fetched with a progress dialog over the screen that got the reply
		Context context = outer.contextHolder == null ? null : outer.contextHolder.getContext();
		// A missing, non-Activity or finishing context skips the download but still dismisses the
		// dialog.
		if (context instanceof Activity && !((Activity) context).isFinishing()) {
			new DownloadDialog(context).attach(updateInfo);
		}
		dialog.dismiss();
	}
}
