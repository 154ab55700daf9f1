/*
 * Names the raw ProgressListener that the report observers call back with results and failures.
 */
package com.ixratia.binding.report;

import com.ixratia.binding.ProgressListener;

public class ReportCallbacks {
   public interface ReportCallback extends ProgressListener {
   }
}
