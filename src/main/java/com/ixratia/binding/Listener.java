/*
 * Single-method callback; BaseBinding calls onChanged with itself when it is constructed.
 */
package com.ixratia.binding;

public interface Listener<T> {
   void onChanged(T value);
}
