package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CreditBill;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoPanel extends ApiRequest {
   static {
      // Runs once, when the class is first initialized and before any constructor.
      ELibrary.getLibrary().i1("Mjc4OA==");
   }

   private CreditBill info;

   public InfoPanel(Context context) {
      super(context);
      // Starts as an empty CreditBill, never null.
      info = new CreditBill();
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
    * Returns null, not the info field, so callers must check for null.
    */
   public CreditBill getResult() {
      return null;
   }

   @Override
   public void parseObject(JSONObject obj) {
   }

   @Override
   public void parseArray(JSONArray arr) {
   }

   public CreditBill needsSession() {
      return getResult();
   }
}
