/*
 * Starts requests for a ReportCallback and sends each answer back through an observer of its own.
 * sendText asks DetailTask for a package's details, and sendSummary submits a booking through
 * OrderSubmitter. Each of them builds its request on the context held by the parent reference. The
 * remaining send methods take their arguments without starting a request.
 */
package com.ixratia.binding.report;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.api.DetailTask;
import com.ixratia.api.OrderSubmitter;
import com.ixratia.application.ZuCheApp;
import com.ixratia.binding.BaseBinding;
import com.ixratia.contextref.ReferenceHolder;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.PriceDetail;
import com.ixratia.model.Vehicle;

public class ReportBinding extends BaseBinding<ReportCallbacks.ReportCallback> {
   static {
      ELibrary.getLibrary().i1("MjgwMA==");
   }

   public ReportBinding(ReportCallbacks.ReportCallback callback, ReferenceHolder<?> reference) {
      super(callback, reference);
   }

   public void sendItem(ReportCallbacks.ReportCallback callback, PriceDetail price, int quantity) {
   }

   /**
    * The requests are sent for the screen the parent holds.
    */
   private Context context() {
      // The referent must be a Context, or this cast throws ClassCastException.
      return (Context) parent.getReferent();
   }

   /**
    * The package (info: its id) for a city and store.
    */
   public void sendText(ReportCallbacks.ReportCallback callback, String city, String route, String info) {
      DetailTask task = new DetailTask(context());
      // info must be a decimal integer string, for example "12", or parseInt throws before any
      // request is built.
      task.setId(Integer.parseInt(info));
      task.params.put("cityId", city);
      task.params.put("deptId", route);
      // DetailObserver reports to the callback passed to this method, which need not be the target
      // given to the constructor.
      task.request(new DetailObserver(this, callback, task));
   }

   /**
    * Sends the booking as the short-lease form does (logged in: mode 3, guest: 2).
    */
   public void sendSummary(ReportCallbacks.ReportCallback callback, BookingDetail booking) {
      OrderSubmitter submitter = new OrderSubmitter(context());
      submitter.submit(booking, ZuCheApp.getInstance().isLoggedIn() ? 3 : 2);
      // The listener is attached after submit has been called; SummaryObserver then passes the
      // outcome on under the event name summary.
      submitter.setListener(new SummaryObserver(this, callback, booking));
   }

   public void sendRecord(BookingDetail booking) {
   }

   public void sendPair(ReportCallbacks.ReportCallback callback, Vehicle from, Vehicle to) {
   }

   public void sendCount(ReportCallbacks.ReportCallback callback, int distance) {
   }
}
