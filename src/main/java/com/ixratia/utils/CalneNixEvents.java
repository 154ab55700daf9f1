/*
 * Maps small integer event keys to a label and a tag, and passes them to bm.a as the label plus a
 * parameter array. The table is filled once in the static block and only read afterwards.
 * trackEvent sends one WT.param1 pair, and trackEventWithChannel adds a WT.param2 pair holding the
 * app's UMENG_CHANNEL meta-data value.
 */
package com.ixratia.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calnenix.mobile.analytics.bm;

import java.util.HashMap;

public class CalneNixEvents {

	/**
	 * Maps each key to {label, tag}; keys 1 to 16 are defined, and any other key returns null and
	 * is skipped without sending anything.
	 */
	private static HashMap<Integer, String[]> eventTable = new HashMap<Integer, String[]>();

	static {
		eventTable.put(1, new String[] { "焦点图1", "WT.index_focusP1" });
		eventTable.put(2, new String[] { "焦点图2", "WT.index_focusP2" });
		eventTable.put(3, new String[] { "焦点图3", "WT.index_focusP3" });
		eventTable.put(4, new String[] { "焦点图4", "WT.index_focusP4" });
		eventTable.put(5, new String[] { "附近", "WT.index_fuJin" });
		eventTable.put(6, new String[] { "我的账户", "WT.index_mySH" });
		eventTable.put(7, new String[] { "邀请", "WT.index_invite" });
		eventTable.put(8, new String[] { "客服", "WT.index_call" });
		eventTable.put(9, new String[] { "自驾", "WT.index_order" });
		eventTable.put(10, new String[] { "长租", "WT.index_changzu" });
		eventTable.put(11, new String[] { "顺风车", "WT.index_easyride" });
		eventTable.put(12, new String[] { "代驾", "WT.index_CD" });
		eventTable.put(13, new String[] { "门店", "WT.index_service" });
		eventTable.put(14, new String[] { "导航", "WT.index_navigation" });
		eventTable.put(15, new String[] { "自驾下单成功", "WT.order_success" });
		eventTable.put(16, new String[] { "顺风车下单成功", "WT.free_order_success" });
	}

	public static void trackEvent(int eventKey) {
		String[] value = eventTable.get(eventKey);
		if (null != value && value.length >= 2) {
			// The array alternates parameter names and values; e.g. key 5 sends the label 附近 with
			// {WT.param1, WT.index_fuJin}.
			bm.a(value[0], new String[] { "WT.param1", value[1] });
		}
	}

	public static void trackEventWithChannel(Context context, int eventKey) {
		String[] value = eventTable.get(eventKey);
		if (null != value && value.length >= 2) {
			try {
				// The channel comes from the manifest meta-data. If the lookup fails or metaData
				// is null, the exception is printed and no event is sent; a missing key sends a
				// null channel value.
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
				String channel = appInfo.metaData.getString("UMENG_CHANNEL");
				bm.a(value[0], new String[] { "WT.param1", value[1], "WT.param2", channel });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
