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
    * Holds 0.0 until assigned, so getResult reports zero distance before that.
    */
   private double distance;

   public DistancePanel(Context context) {
      super(context);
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

   public double getResult() {
      return distance;
   }

   @Override
   public void parseObject(JSONObject obj) {
   }

   @Override
   public void parseArray(JSONArray arr) {
   }

   /**
    * Every coordinate and the view width are whole numbers.
    */
   public void updateBounds(int left, int top, int right, int bottom, int viewWidth) {
   }

   public double needsSession() {
      return getResult();
   }
}
