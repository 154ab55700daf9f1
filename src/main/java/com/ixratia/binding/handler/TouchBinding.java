/*
 * Loads a page of violation records at a TouchListener's request. handle builds a VehicleRequest
 * on the context that the parent reference holds, and GestureObserver reports the outcome back to
 * the listener.
 */
package com.ixratia.binding.handler;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.api.VehicleRequest;
import com.ixratia.binding.BaseBinding;
import com.ixratia.contextref.ReferenceHolder;
import com.ixratia.http.RequestParams;

public class TouchBinding extends BaseBinding<Handlers.TouchListener> implements Handlers.TouchHandler {
   static {
      ELibrary.getLibrary().i1("Mjc5NQ==");
   }

   public TouchBinding(Handlers.TouchListener listener, ReferenceHolder<?> reference) {
      super(listener, reference);
   }

   /**
    * Loads one page of violations; event.headers carries state, pageNo and pageSize, and comes back
    * with the page in the target's onComplete.
    */
   @Override
   public void handle(RequestParams event) {
      // When the parent reference is invalid, no request is made and the listener gets no
      // callback.
      if (parent.isInvalid()) {
         return;
      }
      VehicleRequest request = new VehicleRequest((Context) parent.getReferent());
      // Both page values must be present in headers as decimal integers. A null or non-numeric
      // value makes parseInt throw NumberFormatException before anything is sent.
      request.setPage(Integer.parseInt(event.headers.get("pageNo")), Integer.parseInt(event.headers.get("pageSize")));
      request.params.put("state", event.headers.get("state"));
      // The observer keeps this binding, the request and the event, so the listener gets the
      // original event back along with the result.
      request.send(new GestureObserver(this, request, event));
   }
}
