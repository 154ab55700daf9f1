package com.ixratia.paycenter;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Handler tied to one FragmentPayCenter; the reference is fixed at construction.
 */
class FragmentPayHandler extends Handler {

	final FragmentPayCenter activity;

	static {
		ELibrary.getLibrary().i1("Mjg4Ng==");
	}

	FragmentPayHandler(FragmentPayCenter act) {
		activity = act;
	}

	@SuppressWarnings("unused")
	@Override
	public void handleMessage(Message msg) {
	}

}
