package com.brilavia.ui;

import android.app.Activity;
import android.content.Context;

import com.edog.ELibrary;
import com.brilavia.AccountInfo;
import com.brilavia.bill.core.BillMapper;
import com.brilavia.entity.PayRequest;
import com.brilavia.transfer.core.Transfer;
import com.brilavia.util.AppUtils;
import com.brilavia.util.Config;
import com.brilavia.pay.PayOrder;
import com.brilavia.pay.PayParams;

public class PayUtils {

	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTk5Mg==");
	}

	public PayUtils() {
	}

	/**
	 * Asks the server the status of the payment with this token (title: "1" paid, "2" failed,
	 * "0"/"3" pending); runs on a worker thread.
	 */
	public static AccountInfo createPayDialog(Context context, String title, String button1, String button2) {
		Transfer query = new Transfer();
		query.setName(button1);
		query.setAmount(title);
		AppUtils.addCommonParams((Activity) context, "M061", query);
		return new BillMapper().execute(query, Config.serverUrl);
	}

	/** The merchant text signed as the order's merchant signature. */
	public static String buildSignature(String appId, String merchantSecret, String merchantId) {
		return "appId=" + appId + "&merchantId=" + merchantId + "&merchantSecret=" + merchantSecret;
	}

	/** Starts paying params' order. */
	public static void prepareOrder(PayParams params) {
		new OrderPayController(params);
	}

	/** Forgets the binding stored for params' merchant, so the next payment opens a new one. */
	public static void cleanOrder(PayParams params) {
		params.getActivity().getSharedPreferences(AppUtils.BIND_PREFS, Context.MODE_PRIVATE).edit()
				.remove(params.getMerchantIdForConfig() + params.getConfigSecret() + ".id")
				.remove(params.getMerchantIdForConfig() + params.getConfigSecret() + ".token").commit();
	}

	/** Loads the banks the server accepts for params' order and hands them to callback. */
	public static void queryOrder(PayParams params, PayCallback callback) {
		PayRequest request = new PayRequest();
		request.setActivity(params.getActivity());
		request.setCallbackClass(params.getTargetClass());
		PayOrder from = params.getOrder();
		com.brilavia.entity.PayOrder order = new com.brilavia.entity.PayOrder();
		order.setOrderId(from.getOrderId());
		order.setAmount(from.getAmount());
		order.setOrderDate(from.getOrderDate());
		order.setOrderName(from.getOrderName());
		order.setMerchantName(from.getMerchantName());
		order.setPrice(from.getPrice());
		order.setQuantity(from.getQuantity());
		request.setPayOrder(order);
		request.setMerchantNo(params.getAppId());
		request.setMerchantUrl(params.getServerUrl());
		request.setFirstKey(params.getMerchantIdForConfig());
		request.setSecondKey(params.getConfigSecret());
		new BankListLoader(request, callback);
	}

	/**
	 * validateOrder signs this text with Signer.verify and stores the result as the order sign.
	 */
	public static String validateOrderMessage(PayOrder orderInfo) {
		return "orderId=" + text(orderInfo.getOrderId()) + "&amount=" + text(orderInfo.getAmount())
				+ "&merchantName=" + text(orderInfo.getMerchantName()) + "&productName="
				+ text(orderInfo.getProductName()) + "&price=" + text(orderInfo.getPrice()) + "&quantity="
				+ text(orderInfo.getQuantity()) + "&orderDate=" + text(orderInfo.getOrderDate());
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}
}
