/*
 * Binding for a ClickListener that also acts as an ActionHandler. Constructing it through
 * BaseBinding passes the new binding to the listener's onChanged, and handle does not act on the
 * event it receives.
 */
package com.ixratia.binding.handler;

import com.edog.ELibrary;
import com.ixratia.binding.BaseBinding;
import com.ixratia.contextref.ReferenceHolder;
import com.ixratia.http.RequestParams;

public class ActionBinding extends BaseBinding<Handlers.ClickListener> implements Handlers.ActionHandler {
   static {
      ELibrary.getLibrary().i1("Mjc5Mw==");
   }

   public ActionBinding(Handlers.ClickListener listener, ReferenceHolder<?> reference) {
      super(listener, reference);
   }

   @Override
   public void handle(RequestParams event) {
   }
}
