/*
 * Status listener for ReportBinding that keeps together the binding, the caller's ReportCallback
 * and a ContactDetailTask for one request. Neither callback takes any action, so the
 * ReportCallback is never called from here.
 */
package com.ixratia.binding.report;

import com.edog.ELibrary;
import com.ixratia.api.ContactDetailTask;
import com.ixratia.http.StatusListener;

class CountObserver implements StatusListener {
   static {
      ELibrary.getLibrary().i1("MjgwNQ==");
   }

   final ReportBinding owner;
   final ReportCallbacks.ReportCallback callback;
   final ContactDetailTask countInfo;

   CountObserver(ReportBinding owner, ReportCallbacks.ReportCallback callback, ContactDetailTask countInfo) {
      this.owner = owner;
      this.callback = callback;
      this.countInfo = countInfo;
   }

   @Override
   public void onError(Object reason) {
   }

   @Override
   public void onSuccess(Object result) {
   }
}
