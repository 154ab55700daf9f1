package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CarCatalog;
import com.ixratia.model.Order;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoutePanel extends ApiRequest {
   static {
      // Runs once, when the class is first initialized and before any constructor.
      ELibrary.getLibrary().i1("Mjc5MQ==");
   }

   private Context context;
   private CarCatalog settings;
   private Order route;

   public RoutePanel(Context context) {
      super(context);
      // Keeps its own copy of the context that was also passed to super.
      this.context = context;
      // Settings starts as an empty CarCatalog, while route stays null here.
      settings = new CarCatalog();
   }

   @Override
   public void beforeRequest() {
   }

   @Override
   public void onResponse() {
   }

   @Override
   public void onComplete() {
   }

   /**
    * Returns null rather than the settings field, so callers must check for null.
    */
   public CarCatalog getResult() {
      return null;
   }

   @Override
   public void parseObject(JSONObject obj) {
   }

   @Override
   public void parseArray(JSONArray arr) {
   }

   public void setRoute(Order route) {
   }

   public CarCatalog getCatalog() {
      return getResult();
   }
}
