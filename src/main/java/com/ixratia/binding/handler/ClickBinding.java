/*
 * Binding for a GestureListener that also serves as a ParamsHandler. Constructing it hands the
 * binding to the listener through onChanged, and handle does not act on the event.
 */
package com.ixratia.binding.handler;

import com.ixratia.binding.BaseBinding;
import com.ixratia.contextref.ReferenceHolder;
import com.ixratia.http.RequestParams;

public class ClickBinding extends BaseBinding<Handlers.GestureListener> implements Handlers.ParamsHandler {
   public ClickBinding(Handlers.GestureListener listener, ReferenceHolder<?> reference) {
      super(listener, reference);
   }

   @Override
   public void handle(RequestParams event) {
   }
}
