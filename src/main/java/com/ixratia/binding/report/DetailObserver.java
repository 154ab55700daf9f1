/*
 * Passes the outcome of a package-detail request on to a ReportCallback. Errors go to onProgress
 * and successes to onComplete, both under the event name package_detail and with the DetailTask as
 * the cause.
 */
package com.ixratia.binding.report;

import com.edog.ELibrary;
import com.ixratia.api.DetailTask;
import com.ixratia.http.StatusListener;

class DetailObserver implements StatusListener {
   static {
      ELibrary.getLibrary().i1("MjgwMw==");
   }

   final ReportBinding owner;
   final ReportCallbacks.ReportCallback callback;
   final DetailTask detail;

   DetailObserver(ReportBinding owner, ReportCallbacks.ReportCallback callback, DetailTask detail) {
      this.owner = owner;
      this.callback = callback;
      this.detail = detail;
   }

   @Override
   public void onError(Object reason) {
      // A failure arrives through onProgress rather than through a separate error method, so the
      // callback has to tell failure from success by which method is called.
      callback.onProgress("package_detail", detail, reason);
   }

   @Override
   public void onSuccess(Object result) {
      callback.onComplete("package_detail", detail, result);
   }
}
