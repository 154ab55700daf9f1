package com.ixratia.binding.report;

import com.edog.ELibrary;
import com.ixratia.api.SmsCode;
import com.ixratia.http.StatusListener;

/**
 * Status listener for ReportBinding that keeps together the binding, the caller's ReportCallback
 * and an SmsCode panel. Neither callback takes any action, so the callback is never called from
 * here.
 */
class PanelObserver implements StatusListener {
   static {
      ELibrary.getLibrary().i1("MjgwMg==");
   }

   final ReportBinding owner;
   final ReportCallbacks.ReportCallback callback;
   final SmsCode panel;

   PanelObserver(ReportBinding owner, ReportCallbacks.ReportCallback callback, SmsCode panel) {
      this.owner = owner;
      this.callback = callback;
      this.panel = panel;
   }

   @Override
   public void onError(Object reason) {
   }

   @Override
   public void onSuccess(Object result) {
   }
}
