/*
 * Status listener that keeps together the ItemBinding, the InvoiceRequest and the RequestParams
 * event of one request; neither of its callbacks takes any action.
 */
package com.ixratia.binding.item;

import com.edog.ELibrary;
import com.ixratia.api.InvoiceRequest;
import com.ixratia.http.RequestParams;
import com.ixratia.http.StatusListener;

class ItemObserver implements StatusListener {
   static {
      ELibrary.getLibrary().i1("Mjc5OA==");
   }

   final ItemBinding owner;
   final InvoiceRequest target;
   final RequestParams event;

   ItemObserver(ItemBinding owner, InvoiceRequest target, RequestParams event) {
      this.owner = owner;
      this.target = target;
      this.event = event;
   }

   @Override
   public void onError(Object reason) {
   }

   @Override
   public void onSuccess(Object result) {
   }
}
