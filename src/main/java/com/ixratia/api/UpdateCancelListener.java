/*
 * Handles the negative button of the update dialog. For an update marked selected it finishes the
 * Activity the request belongs to, then closes the dialog.
 */
package com.ixratia.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.model.PaymentOption;

class UpdateCancelListener implements DialogInterface.OnClickListener{
	static {
		ELibrary.getLibrary().i1("Mjc3NQ==");
	}

	UpdateCancelListener(ApiRequest outer, PaymentOption updateInfo) {
		this.outer = outer;
		this.updateInfo = updateInfo;
	}

	final ApiRequest outer;
	final PaymentOption updateInfo;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(outer.contextHolder == null) return;
		Context context = outer.contextHolder.getContext();
		// With no context left, the dialog is only closed.
		if(context == null){
			dialog.dismiss();
			return;
		}
		// Finishing applies only to selected updates. Otherwise the button only closes the dialog.
		if(updateInfo.selected && (context instanceof Activity)){
			((Activity) context).finish();
		}
		dialog.dismiss();
	}
}
