/*
 * Acts on a successful card check by reading the checked card's details from the request and
 * opening the bank-card pay page. When all four detail fields are non-empty, it passes pageFlag 1,
 * the card details and a masked phone number. Otherwise it shows the server's msg and opens the
 * page with pageFlag 0, for manual entry.
 */
package com.ixratia.paycenter;

import android.content.Intent;
import android.text.TextUtils;

import com.ixratia.model.StoreInfo2;

// 检卡
class BankCardVerifyResultTask implements Runnable {

	final BankCardVerifyCallback callback;

	BankCardVerifyResultTask(BankCardVerifyCallback c) {
		callback = c;
	}

	@Override
	public void run() {
		// The info is stored on the page before it is checked, so the page keeps it even when
		// fields are missing.
		callback.page.verifyInfo = (StoreInfo2) callback.request
				.getInfo();
		if (callback.page.verifyInfo != null
				&& !TextUtils.isEmpty(callback.page.verifyInfo.storeName)
				&& !TextUtils
						.isEmpty(callback.page.verifyInfo.storeAddress)
				&& !TextUtils
						.isEmpty(callback.page.verifyInfo.storeTel)
				&& !TextUtils.isEmpty(callback.page.verifyInfo.storeCode)) {

			// 检卡通过
			int dividerIndex = callback.page.phone.lastIndexOf(" ");
			// The phone must contain a space. The text before the last space gets masked, and the
			// rest, space included, stays as it is: "138 1234 5678" splits into "138 1234" and "
			// 5678".
			String formatPhone1 = callback.page.phone.substring(0,
					dividerIndex);
			String formatPhone2 = callback.page.phone.substring(dividerIndex,
					callback.page.phone.length());

			// Only digits are replaced, so spaces keep the grouping: "138 1234" becomes "***
			// ****", and the result is "*** **** 5678".
			formatPhone1 = formatPhone1.replaceAll("(\\d)", "*");
			formatPhone1 += formatPhone2;

			/*************************************************
			 * 跳转信用卡支付页
			 *************************************************/
			Intent intent = new Intent(callback.page, BankCardPayPage.class);
			intent.putExtra("orderId", callback.page.orderId);
			intent.putExtra("costFee", callback.page.costFee);
			// The extras take StoreInfo2's fields as stored: storeName goes out as bankIconUrl,
			// storeAddress as bankName and storeTel as bankBbr.
			intent.putExtra("bankIconUrl", callback.page.verifyInfo.storeName);
			intent.putExtra("formatStr", formatPhone1);
			intent.putExtra("bankName", callback.page.verifyInfo.storeAddress);
			intent.putExtra("bankBbr", callback.page.verifyInfo.storeTel);
			// 匹配(0:失败,需要手动输入银行,1:成功,自动跳转到支付)
			intent.putExtra("pageFlag", "1");
			// 银行卡号
			intent.putExtra("bankNum", callback.page.verifyInfo.storeCode);
			intent.putExtra("businessType", callback.page.businessType);

			callback.page.startActivity(intent);
		} else {
			// 检卡返回數據无效彈出提示
			callback.page.showErrorMessage(callback.page.result.optString("msg"));

			// No card details are passed here, so the pay page receives only the order id, fee and
			// business type.
			Intent intent = new Intent(callback.page, BankCardPayPage.class);
			intent.putExtra("orderId", callback.page.orderId);
			intent.putExtra("costFee", callback.page.costFee);
			// 手动输入
			intent.putExtra("pageFlag", "0");
			intent.putExtra("businessType", callback.page.businessType);
			
			callback.page.startActivity(intent);
		}
	}
}
