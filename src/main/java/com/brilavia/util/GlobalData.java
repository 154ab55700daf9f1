package com.brilavia.util;

import com.brilavia.model.KeyValueRecord;
import com.brilavia.model.PaymentOrder;
import com.brilavia.transport.Note;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State under the names OrderInitializer and the order form use. It extends Config, so
 * GlobalData.serverUrl is Config.serverUrl, and the bound cards and bank maps are Config's.
 */
public class GlobalData extends Config {

	/** 屏幕尺寸，AppUtils.finishActivity 从 DisplayMetrics 取得 */
	public static int screenWidth;
	public static int screenHeight;
	public static Session session = new Session();
	public static String merchantNo;
	public static String orderSignature;
	/** 卡号加密密钥 */
	public static String cardKey = String.format("%016x", new java.security.SecureRandom().nextLong());
	/** 银行图标在 assets 中的路径前缀 */
	public static String imagePath = "";
	public static String requestMode;
	public static List<PaymentOrder> boundCards = savedCards;
	public static Map<String, String> creditBankNames = creditBankMap;
	public static Map<String, String> debitBankNames = debitBankMap;
	public static String[] creditBankIds;
	public static String[] debitBankIds;
	public static ArrayList<KeyValueRecord> creditBanks = new ArrayList<KeyValueRecord>();
	public static ArrayList<KeyValueRecord> debitBanks = new ArrayList<KeyValueRecord>();
	/** 银行提示 */
	public static Note bankHint = new Note();
	public static boolean isCreditCard;

	static {
		bankHint.setText("");
	}
}
