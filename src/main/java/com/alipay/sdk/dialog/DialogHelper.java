/*
 * Keeps the activity passed at construction next to a progress dialog field; show and dismiss do
 * nothing, and isCancelable reports false.
 */
package com.alipay.sdk.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import com.edog.ELibrary;

public final class DialogHelper
{
	ProgressDialog	progressDialog;

	Activity		activity;

	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("Mzg4");
	}

	public DialogHelper(Activity activity)
	{
		this.activity = activity;
	}

	public final boolean isCancelable()
	{
		return false;
	}

	public final void dismiss()
	{
	}

	public final void show()
	{
	}
}
