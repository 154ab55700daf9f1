/*
 * One option; value and sortOrder are -1 until assigned.
 */
package com.ixratia.model;

public class Option {
    public int value = -1;
    public String label = "";
    public int sortOrder = -1;
}
