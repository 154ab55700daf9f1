package com.ixratia.binding.report;

import com.edog.ELibrary;
import com.ixratia.api.DistancePanel;
import com.ixratia.http.StatusListener;

/**
 * Status listener for ReportBinding that keeps together the binding, the caller's ReportCallback
 * and a DistancePanel for one request. Neither callback takes any action, so the ReportCallback is
 * never called from here.
 */
class DistanceObserver implements StatusListener {
   static {
      ELibrary.getLibrary().i1("MjgwNA==");
   }

   final ReportBinding owner;
   final ReportCallbacks.ReportCallback callback;
   final DistancePanel distanceInfo;

   DistanceObserver(ReportBinding owner, ReportCallbacks.ReportCallback callback, DistancePanel distanceInfo) {
      this.owner = owner;
      this.callback = callback;
      this.distanceInfo = distanceInfo;
   }

   @Override
   public void onError(Object reason) {
   }

   @Override
   public void onSuccess(Object result) {
   }
}
