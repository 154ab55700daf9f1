package com.ixratia.binding.report;

import com.edog.ELibrary;
import com.ixratia.binding.BaseBinding;
import com.ixratia.contextref.ReferenceHolder;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.PriceDetail;
import com.ixratia.model.Vehicle;

public class ReportBinding extends BaseBinding<ReportCallbacks.ReportCallback> {
   static {
      // Runs once, when the class is first initialized and before any constructor.
      ELibrary.getLibrary().i1("MjgwMA==");
   }

   public ReportBinding(ReportCallbacks.ReportCallback callback, ReferenceHolder<?> reference) {
      super(callback, reference);
   }

   /**
    * Each send method takes its own callback besides the constructor's target; only sendRecord
    * takes none.
    */
   public void sendItem(ReportCallbacks.ReportCallback callback, PriceDetail price, int quantity) {
   }

   public void sendText(ReportCallbacks.ReportCallback callback, String city, String route, String info) {
   }

   public void sendSummary(ReportCallbacks.ReportCallback callback, BookingDetail booking) {
   }

   public void sendRecord(BookingDetail booking) {
   }

   public void sendPair(ReportCallbacks.ReportCallback callback, Vehicle from, Vehicle to) {
   }

   /**
    * Distance is an int here, while DistancePanel reports a double.
    */
   public void sendCount(ReportCallbacks.ReportCallback callback, int distance) {
   }
}
