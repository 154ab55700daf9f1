/*
 * Fetches a list of images from drive/list. setFilter writes the type parameter straight into
 * params, and parseArray turns each array entry into an Image whose url is that entry. getResult
 * and getItems return the list that the constructor created.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Image;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListPanel extends ApiRequest {
   static {
      ELibrary.getLibrary().i1("Mjc5Mg==");
   }

   private ArrayList<Image> items;

   public ListPanel(Context context) {
      super(context);
      items = new ArrayList<>();
   }

   @Override
   public void beforeRequest() {
       action = "drive/list";
   }

   @Override
   public void onResponse() {
   }

   @Override
   public void onComplete() {
   }

   public ArrayList<Image> getResult() {
       return items;
   }

   @Override
   public void parseObject(JSONObject obj) {
   }

   @Override
   public void parseArray(JSONArray arr) {
       // Items are appended to the list built in the constructor, so parsing a second response on
       // the same object adds to the earlier items instead of replacing them.
       for (int i = 0; i < arr.length(); i++) {
           Image item = new Image();
           item.url = arr.optString(i, "");
           items.add(item);
       }
   }

   public void setFilter(String filter) {
       params.put("type", filter);
   }

   public ArrayList<Image> getItems() {
      return getResult();
   }
}
