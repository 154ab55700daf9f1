/*
 * Callback interfaces for item bindings: ItemHandler is a raw-typed ProgressListener, and
 * ItemMarker declares nothing.
 */
package com.ixratia.binding.item;

import com.ixratia.binding.ProgressListener;

public interface ItemContract {
   interface ItemHandler extends ItemListener {
   }

   interface ItemMarker {
   }

   interface ItemListener extends ProgressListener {
   }
}
