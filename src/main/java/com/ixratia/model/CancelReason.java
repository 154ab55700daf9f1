/*
 * A cancel reason's display label and its code.
 */
package com.ixratia.model;

public class CancelReason extends BaseModel {
    public String label = "";
    public String code = "";
}
