package com.ixratia.activity.navi;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.model.CarInfoItem;

/**
 * Only static helpers, so no instance is needed; the static block runs on first use.
 */
public class PoiUtils {
	static {
		ELibrary.getLibrary().i1("MjQzMQ==");
	}

	public static String getPoiAddress(final PoiItem itemAtPosition) {
		return null;
	}

	public static CarInfoItem toPlaceInfoByName(final String cityName) {
		return null;
	}

	public static CarInfoItem toPlaceInfo(final PoiItem selected) {
		return null;
	}
}
