package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistancePanel extends ApiRequest {
   static {
      // Runs once, when the class is first initialized and before any constructor.
      ELibrary.getLibrary().i1("Mjc5MA==");
   }

   /**
    * The different-store fee the server answered (0 before that, or when none is due).
    */
   private double fee;
   private int takeCityId;
   private int returnCityId;
   private int takeDeptId;
   private int returnDeptId;
   private int range;

   public DistancePanel(Context context) {
      super(context);
   }

   @Override
   public void beforeRequest() {
      action = "price/diffStoreFee";
      params.put("takeCityId", String.valueOf(takeCityId));
      params.put("returnCityId", String.valueOf(returnCityId));
      params.put("takeDeptId", String.valueOf(takeDeptId));
      params.put("returnDeptId", String.valueOf(returnDeptId));
      params.put("range", String.valueOf(range));
   }

   @Override
   public void onResponse() {
   }

   @Override
   public void onComplete() {
   }

   public double getResult() {
      return fee;
   }

   @Override
   public void parseObject(JSONObject obj) {
      fee = obj.optDouble("fee", 0);
   }

   @Override
   public void parseArray(JSONArray arr) {
   }

   /**
    * The different-store fee asked for: take and return city, take and return store, and the
    * range (1 = one way).
    */
   public void updateBounds(int left, int top, int right, int bottom, int viewWidth) {
      takeCityId = left;
      returnCityId = top;
      takeDeptId = right;
      returnDeptId = bottom;
      range = viewWidth;
   }

   public double getFee() {
      return getResult();
   }
}
