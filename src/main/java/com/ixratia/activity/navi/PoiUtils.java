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

	/** The POI's address (its snippet), "" when it has none. */
	public static String getPoiAddress(final PoiItem itemAtPosition) {
		return itemAtPosition.getSnippet() == null ? "" : itemAtPosition.getSnippet();
	}

	/** A place known only by its name (no coordinates yet). */
	public static CarInfoItem toPlaceInfoByName(final String cityName) {
		CarInfoItem place = new CarInfoItem();
		place.name = cityName;
		return place;
	}

	/** The POI as a route start or end: title, address and coordinates. */
	public static CarInfoItem toPlaceInfo(final PoiItem selected) {
		CarInfoItem place = toPlaceInfoByName(selected.getTitle());
		place.address = getPoiAddress(selected);
		place.latitude = selected.getLatLonPoint().getLatitude();
		place.longitude = selected.getLatLonPoint().getLongitude();
		return place;
	}
}
