/*
 * The observers report failures through onProgress and results through onComplete, each with an
 * event name.
 */
package com.ixratia.binding;

public interface ProgressListener<T> extends Listener<T> {
   void onProgress(String event, Object cause, Object extra);

   void onComplete(String event, Object cause, Object extra);
}
