/*
 * A category of OptionGroups; its int fields default to -1 and its list starts empty.
 */
package com.ixratia.model;

import java.util.ArrayList;

public class OptionCategory {
    public int categoryValue = -1;
    public String categoryLabel = "";
    public int categoryType = -1;
    public ArrayList<OptionGroup> groups = new ArrayList<OptionGroup>();
}
