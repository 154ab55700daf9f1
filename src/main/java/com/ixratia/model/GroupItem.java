/*
 * A named, coded group with an icon, an expanded flag and a CarModel2 list; it starts collapsed
 * with an empty list.
 */
package com.ixratia.model;

import java.util.ArrayList;
import java.util.List;

public class GroupItem extends BaseModel {
    public String name = "";
    public String code = "";
    public String icon = "";
    public boolean expanded = false;
    public List<CarModel2> items = new ArrayList<CarModel2>();
}
