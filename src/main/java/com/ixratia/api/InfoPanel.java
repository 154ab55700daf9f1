/*
 * Asks the server for the credit record of one order. setOrderId stores the id in the CreditBill
 * made by the constructor, beforeRequest sends that id to credit/info, and parseObject fills
 * creditNo and amount into the same object, which getResult and getInfo hand back.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CreditBill;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoPanel extends ApiRequest {
   static {
      ELibrary.getLibrary().i1("Mjc4OA==");
   }

   private CreditBill info;

   public InfoPanel(Context context) {
      super(context);
      info = new CreditBill();
   }

   @Override
   public void beforeRequest() {
      action = "credit/info";
      params.put("orderId", info.orderId);
   }
   public void setOrderId(String orderId) {
      info.orderId = orderId;
   }

   @Override
   public void onResponse() {
   }

   @Override
   public void onComplete() {
   }

   public CreditBill getResult() {
      return info;
   }

   @Override
   public void parseObject(JSONObject obj) {
      // When a key is missing, the field gets an empty string rather than null.
      info.creditNo = obj.optString("creditNo", "");
      info.amount = obj.optString("amount", "");
   }

   @Override
   public void parseArray(JSONArray arr) {
   }

   public CreditBill getInfo() {
      return getResult();
   }
}
