/*
 * Queries the payment through PayUtils.createPayDialog with the order amount, token and request
 * mode, then posts a code to resultHandler2. A reply code other than 00 gives 12. Otherwise the
 * title decides: "1" gives 5, "2" gives 6, "0" or "3" gives 11, and any other title leaves what at
 * 0.
 */
package com.brilavia.ui;

import android.os.Message;

import com.brilavia.bill.core.BillItem;
import com.brilavia.util.GlobalData;

class PayActivityQueryTask implements Runnable {
	final BrilaviaPayActivity activity;

	PayActivityQueryTask(BrilaviaPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		BillItem billitem = (BillItem) PayUtils.createPayDialog(this.activity,
				activity.orderInfo.getAmount(), this.activity.token,
				GlobalData.requestMode);
		String serialResultString = billitem.getTitle();
		Message msg = new Message();
		if (!"00".equals(billitem.getCode())) {
			msg.obj = billitem.getMessage();
			msg.what = 12;
		} else if ("1".equals(serialResultString)) {
			msg.obj = billitem.getMessage();
			msg.what = 5;
		} else if ("2".equals(serialResultString)) {
			msg.obj = billitem.getMessage();
			msg.what = 6;
		} else if ("0".equals(serialResultString)
				|| "3".equals(serialResultString)) {
			msg.what = 11;
		}
		this.activity.resultHandler2.sendMessage(msg);
	}
}
