/*
 * Two flags, required and checked, both false by default.
 */
package com.ixratia.model;

public class ToggleOptions extends BaseModel {
    public boolean required = false;
    public boolean checked = false;
}
