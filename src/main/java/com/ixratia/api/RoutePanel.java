/*
 * Requests a fee estimate for a trip from drive/estimate. setRoute must be called before the
 * request is built, because beforeRequest reads the service, city, addresses, package title and
 * use time from the stored Order. parseObject fills the CarCatalog made in the constructor with a
 * title, a subtitle and one FeeItem per entry of items. getResult and getCatalog return that
 * catalog.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CarCatalog;
import com.ixratia.model.Order;

import org.json.JSONArray;
import org.json.JSONObject;
import com.ixratia.model.FeeItem;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class RoutePanel extends ApiRequest {
   static {
      ELibrary.getLibrary().i1("Mjc5MQ==");
   }

   private Context context;
   private CarCatalog settings;
   private Order route;

   public RoutePanel(Context context) {
      super(context);
      this.context = context;
      settings = new CarCatalog();
   }

   @Override
   public void beforeRequest() {
       action = "drive/estimate";
       params.put("service", route.renter.extra);
       params.put("city", route.cityName);
       params.put("start", route.startAddress);
       params.put("end", route.endAddress);
       params.put("package", route.rentInfo.title);
      // The use time is sent as text with minute precision, in the pattern shown. The fixed
      // Locale.CHINA keeps the digits and separators the same whatever the device locale is.
      params.put("useTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(route.useDate));
   }

   @Override
   public void onResponse() {
   }

   @Override
   public void onComplete() {
   }

   /**
    * The fee estimate: its lines, and the total as subtitle.
    */
   public CarCatalog getResult() {
       return settings;
   }

   @Override
   public void parseObject(JSONObject obj) {
       settings.title = obj.optString("title", "");
       settings.subtitle = obj.optString("subtitle", "");
       JSONArray items = obj.optJSONArray("items");
       // The null check sits in the loop condition, so a response with no items array leaves the
       // fee list as it was.
       for (int i = 0; items != null && i < items.length(); i++) {
           JSONObject item = items.optJSONObject(i);
           FeeItem fee = new FeeItem();
           fee.name = item.optString("name", "");
           fee.amount = item.optString("amount", "");
           fee.priceDesc = item.optString("priceDesc", "");
           // Lines are appended to the catalog's list, so parsing into the same object twice
           // collects the lines of both responses.
           settings.carItems.add(fee);
       }
   }

   @Override
   public void parseArray(JSONArray arr) {
   }

   public void setRoute(Order route) {
       this.route = route;
   }

   public CarCatalog getCatalog() {
      return getResult();
   }
}
