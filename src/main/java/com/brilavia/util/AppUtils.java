package com.brilavia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.brilavia.ActivityStack;
import com.brilavia.BaseActivity;
import com.brilavia.OrderInfo;
import com.brilavia.c.transfer.TransferInfo;
import com.brilavia.invoice.core.InvoiceItem;
import com.brilavia.model.AddressInfo;

/**
 * Helpers of the payment started by OrderPayController.
 */
public class AppUtils {

	/** 绑定信息保存在此文件中，键为商户号+商户密钥 */
	public static final String BIND_PREFS = "brilavia_bind";

	public static boolean isNetworkAvailable(Activity activity) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Every request carries its transaction code (subject) and a header (card): sender = app id,
	 * receiver = bind id, memo = bind token.
	 */
	public static void addCommonParams(Activity activity, String code, OrderInfo request) {
		addHeader(code, request, Config.appId, Config.merchant);
	}

	static void addHeader(String code, OrderInfo request, String appId, Merchant merchant) {
		TransferInfo header = new TransferInfo();
		header.setSender(appId);
		header.setReceiver(merchant.getBindId());
		header.setMemo(merchant.getBindToken());
		request.setSubject(code);
		request.setCard(header);
	}

	/**
	 * The binding stored under key, as postcode = bind id and province = bind token; null when none.
	 */
	public static AddressInfo findSavedCard(Activity activity, String key) {
		SharedPreferences prefs = activity.getSharedPreferences(BIND_PREFS, Context.MODE_PRIVATE);
		if (!prefs.contains(key + ".id")) {
			return null;
		}
		AddressInfo addr = new AddressInfo();
		addr.setPostcode(prefs.getString(key + ".id", ""));
		addr.setProvince(prefs.getString(key + ".token", ""));
		return addr;
	}

	/**
	 * Stores the merchant's binding under key, read back by findSavedCard.
	 */
	public static void showPayDialog(Activity activity, Merchant merchant, String key) {
		activity.getSharedPreferences(BIND_PREFS, Context.MODE_PRIVATE).edit()
				.putString(key + ".id", merchant.getBindId())
				.putString(key + ".token", merchant.getBindToken()).commit();
	}

	/**
	 * Called with the caller's activity when a payment starts: takes the screen size the SDK's
	 * layouts are chosen by and finishes the SDK screens left from an earlier payment.
	 */
	public static void finishActivity(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		GlobalData.screenWidth = dm.widthPixels;
		GlobalData.screenHeight = dm.heightPixels;
		ActivityStack.getInstance().finishActivities(BaseActivity.class);
	}

	public static ProgressDialog createProgressDialog(Activity activity, String message) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage(message);
		dialog.setCancelable(false);
		return dialog;
	}

	public static AlertDialog createAlertDialog(Activity activity, String title, String message,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton("确定", listener).create();
	}

	/**
	 * Keeps the M007 reply: the bound cards, the bank maps and the supported bank ids
	 * (A and debitBankIds: debit; B and creditBankIds: credit).
	 */
	public static void loadCards(InvoiceItem item) {
		Config.savedCards.clear();
		Config.savedCards.addAll(item.getCards());
		Config.debitBankMap.clear();
		Config.debitBankMap.putAll(item.getDebitBanks());
		Config.creditBankMap.clear();
		Config.creditBankMap.putAll(item.getCreditBanks());
		Config.supportedBanksA = Config.debitBankMap.keySet().toArray(new String[0]);
		Config.supportedBanksB = Config.creditBankMap.keySet().toArray(new String[0]);
		GlobalData.debitBankIds = Config.supportedBanksA;
		GlobalData.creditBankIds = Config.supportedBanksB;
	}
}
