/*
 * Abstract holder with a single public int array, values, for subclasses to fill; it defines
 * nothing else.
 */
package com.ixratia.download;

public abstract class ProgressData
{
  public int[] values;
}
