package com.brilavia.ui;

import android.content.Context;

import com.edog.ELibrary;
import com.brilavia.AccountInfo;
import com.brilavia.pay.PayOrder;
import com.brilavia.pay.PayParams;

public class PayUtils {

	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTk5Mg==");
	}

	public PayUtils() {
	}

	public static AccountInfo createPayDialog(Context context, String title, String button1, String button2) {
		return null;
	}

	public static String buildSignature(String appId, String merchantSecret, String merchantId) {
		return null;
	}

	public static void prepareOrder(PayParams params) {
	}

	public static void cleanOrder(PayParams params) {
	}

	public static void queryOrder(PayParams params, PayCallback callback) {
	}

	/**
	 * validateOrder signs this text with Signer.verify and stores the result as the order sign.
	 */
	public static String validateOrderMessage(PayOrder orderInfo) {
		return null;
	}
}
