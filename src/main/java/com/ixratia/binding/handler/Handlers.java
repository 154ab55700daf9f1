/*
 * Groups the listener and handler interfaces the bindings use. Each listener type here is a
 * GestureListener, which is a ProgressListener whose onChanged receives a ParamsHandler. Each
 * handler type is a ParamsHandler, which takes RequestParams.
 */
package com.ixratia.binding.handler;

import com.ixratia.binding.ProgressListener;
import com.ixratia.http.RequestParams;

public interface Handlers {
   interface TouchListener extends GestureListener {
   }

   interface ScrollListener extends GestureListener {
   }

   interface ClickListener extends GestureListener {
   }

   interface TouchHandler extends ParamsHandler {
   }

   interface GestureListener extends ProgressListener<ParamsHandler> {
   }

   interface ActionHandler extends ParamsHandler {
   }

   interface ParamsHandler {
      void handle(RequestParams param);
   }
}
