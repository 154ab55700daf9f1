package com.ixratia.binding.handler;

import com.edog.ELibrary;
import com.ixratia.binding.BaseBinding;
import com.ixratia.contextref.ReferenceHolder;
import com.ixratia.http.RequestParams;

public class TouchBinding extends BaseBinding<Handlers.TouchListener> implements Handlers.TouchHandler {
   static {
      // Runs once, when the class is first initialized and before any constructor.
      ELibrary.getLibrary().i1("Mjc5NQ==");
   }

   public TouchBinding(Handlers.TouchListener listener, ReferenceHolder<?> reference) {
      // The base constructor hands this binding to the listener immediately.
      super(listener, reference);
   }

   @Override
   public void handle(RequestParams event) {
   }
}
