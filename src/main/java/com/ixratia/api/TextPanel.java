/*
 * Submits a credit payment to credit/pay. setDetail copies orderId, creditNo, bank, expire, cvv,
 * phone and code from a CreditBill into params, and beforeRequest only sets the action. No
 * response data is read, and getResult always returns null.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CreditBill;

import org.json.JSONArray;
import org.json.JSONObject;

public class TextPanel extends ApiRequest {
   static {
      ELibrary.getLibrary().i1("Mjc4Nw==");
   }

   private String title;

   public TextPanel(Context context) {
      super(context);
   }

   @Override
   public void beforeRequest() {
      action = "credit/pay";
   }

   @Override
   public void onResponse() {
   }

   @Override
   public void onComplete() {
   }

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
      params.put("orderId", detail.orderId);
      params.put("creditNo", detail.creditNo);
      params.put("bank", detail.bank);
      params.put("expire", detail.expire);
      params.put("cvv", detail.cvv);
      params.put("phone", detail.phone);
      params.put("code", detail.code);
   }
}
