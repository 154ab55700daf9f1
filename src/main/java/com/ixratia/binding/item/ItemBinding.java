/*
 * Binding for an ItemHandler that is marked as an ItemMarker. Constructing it hands the binding to
 * the handler's onChanged, and handleItem takes a RequestParams message without acting on it.
 */
package com.ixratia.binding.item;

import com.edog.ELibrary;
import com.ixratia.binding.BaseBinding;
import com.ixratia.contextref.ReferenceHolder;
import com.ixratia.http.RequestParams;

public class ItemBinding extends BaseBinding<ItemContract.ItemHandler> implements ItemContract.ItemMarker {
   static {
      ELibrary.getLibrary().i1("Mjc5Nw==");
   }

   public ItemBinding(ItemContract.ItemHandler handler, ReferenceHolder<?> reference) {
      super(handler, reference);
   }

   public void handleItem(RequestParams message) {
   }
}
