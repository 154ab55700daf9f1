/*
 * Key listener for a dialog that returns false for every key, so no event is consumed and the
 * dialog's default key handling still runs.
 */
package com.alipay.sdk.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.edog.ELibrary;

final class DialogKeyListener implements DialogInterface.OnKeyListener
{
	static
	{
		ELibrary.getLibrary().i1("Mzg5");
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		return false;
	}
}
