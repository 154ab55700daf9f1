package com.ixratia.binding.handler;

import com.edog.ELibrary;
import com.ixratia.api.VehicleRequest;
import com.ixratia.http.RequestParams;
import com.ixratia.http.StatusListener;

/**
 * Status callback tied to one touch binding, vehicle request and params set; fields are final.
 */
class GestureObserver implements StatusListener {
   static {
      ELibrary.getLibrary().i1("Mjc5Ng==");
   }

   final TouchBinding owner;
   final VehicleRequest target;
   final RequestParams event;

   GestureObserver(TouchBinding owner, VehicleRequest target, RequestParams event) {
      this.owner = owner;
      this.target = target;
      this.event = event;
   }

   @Override
   public void onError(Object reason) {
      owner.target.onProgress("violation/list", event, reason);
   }

   /**
    * result is null when the request was not sent (no network): the target hears of it as an error.
    */
   @Override
   public void onSuccess(Object result) {
      if (result == null) {
         onError(null);
      } else {
         owner.target.onComplete("violation/list", event, target.getVehicle());
      }
   }
}
