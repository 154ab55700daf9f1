package com.brilavia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.brilavia.OrderInfo;
import com.brilavia.model.AddressInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * AppUtils under the names OrderInitializer and the order form use, with the session of
 * GlobalData in place of Config's merchant.
 */
public class CommonUtils extends AppUtils {

	/**
	 * True when no session is stored for the session's keys; a stored one is loaded into
	 * GlobalData.session.
	 */
	public static boolean needsNewSession(Activity activity) {
		AddressInfo addr = findSavedCard(activity,
				GlobalData.session.getFirstKey() + GlobalData.session.getSecondKey());
		if (addr == null) {
			return true;
		}
		GlobalData.session.setSessionId(addr.getPostcode());
		GlobalData.session.setSessionKey(addr.getProvince());
		return false;
	}

	public static void fillHeader(Activity activity, String code, OrderInfo request) {
		addHeader(code, request, GlobalData.merchantNo, GlobalData.session);
	}

	public static void prepareRequest(Activity activity, String code, OrderInfo request) {
		fillHeader(activity, code, request);
	}

	public static AlertDialog createDialog(Activity activity, String title, String message,
			DialogInterface.OnClickListener listener) {
		return createAlertDialog(activity, title, message, listener);
	}

	public static void launchPay(Activity activity) {
		finishActivity(activity);
	}

	public static void saveSession(Activity activity, Session session, String key) {
		showPayDialog(activity, session, key);
	}

	/** "12.5" -> "12.50元"; text that is no number is shown as it is. */
	public static CharSequence formatAmount(String amount) {
		if (TextUtils.isEmpty(amount)) {
			return "";
		}
		try {
			return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "元";
		} catch (NumberFormatException e) {
			return amount;
		}
	}

	/** "yyyyMMdd[HHmmss]" -> "yyyy-MM-dd[ HH:mm:ss]"; any other text is shown as it is. */
	public static CharSequence formatDate(String date) {
		if (date == null || !date.matches("\\d{8}(\\d{6})?")) {
			return date;
		}
		String day = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
		return date.length() == 8 ? day : day + " " + date.substring(8, 10) + ":"
				+ date.substring(10, 12) + ":" + date.substring(12);
	}

	/** Keeps the first and last four digits: "6222 **** **** 1234". */
	public static String maskCardNo(String cardNo) {
		if (cardNo == null || cardNo.length() <= 8) {
			return cardNo;
		}
		return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
	}
}
