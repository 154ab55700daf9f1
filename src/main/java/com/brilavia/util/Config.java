package com.brilavia.util;

import com.brilavia.model.PaymentOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the payment started by OrderPayController, shared by the SDK's screens.
 */
public class Config {

	public static Merchant merchant = new Merchant();
	/** 应用标识 */
	public static String appId;
	/** 服务器接口地址 */
	public static String serverUrl;
	/** 订单签名 */
	public static String sign;
	/** set by the card routing: true for card type "1", false for "2" */
	public static boolean bindFlag;
	/** 已绑定的银行卡 */
	public static List<PaymentOrder> savedCards = new ArrayList<PaymentOrder>();
	/** 支持的银行 */
	public static String[] supportedBanksA;
	public static String[] supportedBanksB;
	/** bank id -> bank name */
	public static Map<String, String> debitBankMap = new HashMap<String, String>();
	public static Map<String, String> creditBankMap = new HashMap<String, String>();
}
