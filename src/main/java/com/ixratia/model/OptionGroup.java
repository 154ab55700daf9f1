/*
 * A group of Options; its int fields default to -1 and its list starts empty.
 */
package com.ixratia.model;

import java.util.ArrayList;

public class OptionGroup extends BaseModel {
    public int groupValue = -1;
    public String groupLabel = "";
    public int groupType = -1;
    public ArrayList<Option> options = new ArrayList<Option>();
}
