/*
 * List adapter for invoice items. It holds the context, the item list and a view cache keyed by
 * string, and it has two view-holder shapes for its rows. getCount returns 0 and getView returns
 * null, so a list view bound to it shows no rows.
 */
package com.ixratia.binding.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.InvoiceRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemAdapter extends BaseAdapter {
   static {
      ELibrary.getLibrary().i1("Mjc5OQ==");
   }

   public Context context;
   public List<InvoiceRequest.InvoiceItem> items;
   public Map<String, View> viewCache = new HashMap<>();

   public ItemAdapter(Context context, List<InvoiceRequest.InvoiceItem> items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public int getCount() {
      return 0;
   }

   @Override
   public Object getItem(int index) {
      return null;
   }

   @Override
   public long getItemId(int index) {
      return 0L;
   }

   /**
    * Two row types are declared, but getItemViewType returns 0 for every index, so only the first
    * type is ever used.
    */
   @Override
   public int getViewTypeCount() {
      return 2;
   }

   @Override
   public int getItemViewType(int index) {
      return 0;
   }

   @Override
   public View getView(int index, View convertView, ViewGroup parent) {
      return null;
   }

   /**
    * Keeps the views of one row: an icon container, a divider, four text views and two icons, plus
    * an index.
    */
   class ViewHolder {
      public View iconContainer;
      public View divider;
      public TextView nameView;
      public TextView addressView;
      public TextView distanceView;
      public TextView timeView;
      public ImageView leftIcon;
      public ImageView rightIcon;
      public int index;
   }

   /**
    * Adds price, status, title, subtitle and date text views to the basic holder, along with a
    * separate position field.
    */
   class ExtendedHolder extends ViewHolder {
      public TextView priceView;
      public TextView statusView;
      public TextView titleView;
      public TextView subtitleView;
      public TextView dateView;
      public int position;

      ExtendedHolder() {
      }
   }
}
