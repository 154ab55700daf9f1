package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CreditBill;

import org.json.JSONArray;
import org.json.JSONObject;

public class TextPanel extends ApiRequest {
   static {
      // Runs once, when the class is first initialized and before any constructor.
      ELibrary.getLibrary().i1("Mjc4Nw==");
   }

   private String title;

   public TextPanel(Context context) {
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

   /**
    * Always returns null, so callers must check for null before using the result.
    */
   public String getResult() {
      return null;
   }

   @Override
   public void parseObject(JSONObject obj) {
   }

   @Override
   public void parseArray(JSONArray arr) {
   }

   public void setDetail(CreditBill detail) {
   }
}
