/*
 * Passes the outcome of a booking submission on to a ReportCallback. Errors go to onProgress and
 * successes to onComplete, both under the event name summary and with the submitted BookingDetail
 * as the cause.
 */
package com.ixratia.binding.report;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;

class SummaryObserver implements StatusListener {
   static {
      ELibrary.getLibrary().i1("MjgwMQ==");
   }

   final ReportBinding owner;
   final ReportCallbacks.ReportCallback callback;
   final BookingDetail summary;

   SummaryObserver(ReportBinding owner, ReportCallbacks.ReportCallback callback, BookingDetail summary) {
      this.owner = owner;
      this.callback = callback;
      this.summary = summary;
   }

   @Override
   public void onError(Object reason) {
      // A failure arrives through onProgress with the reason as extra, so the callback tells
      // failure from success by which method is called.
      callback.onProgress("summary", summary, reason);
   }

   @Override
   public void onSuccess(Object result) {
      callback.onComplete("summary", summary, result);
   }
}
