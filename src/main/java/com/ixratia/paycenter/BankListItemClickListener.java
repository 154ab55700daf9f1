/*
 * Finishes the bank list with the tapped bank. The list position indexes activity.banks, so the
 * adapter must show that same list in the same order.
 */
package com.ixratia.paycenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.model.Tag;

// 项点击回调
class BankListItemClickListener implements AdapterView.OnItemClickListener {

	final BankListActivity activity;

	static {
		ELibrary.getLibrary().i1("MjkwNQ==");
	}

	BankListItemClickListener(BankListActivity act) {
		activity = act;
	}

	@SuppressWarnings("unused")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// the bank picked goes back to the screen that asked
		Tag bank = activity.banks.get(position);
		// The extras bankName and bankCode carry the chosen Tag's name and code, together with
		// RESULT_OK.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("bankName", bank.name).putExtra("bankCode", bank.code));
		activity.finish();
	}
}
