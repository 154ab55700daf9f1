package com.ixratia.binding;

import com.ixratia.contextref.ReferenceHolder;

public class BaseBinding<T extends Listener> {
   public T target;
   public ReferenceHolder<?> parent;

   protected BaseBinding(T target, ReferenceHolder<?> parent) {
      this.parent = parent;
      // Both fields are set before the callback below, which runs before subclass constructors
      // finish.
      this.target = target;
      // Hands the new binding to its target
      target.onChanged(this);
   }
}
