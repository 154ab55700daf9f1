/*
 * A group list whose SubGroup extends GroupList, so each sub-group can hold nested groups of its
 * own.
 */
package com.ixratia.model;

import java.util.ArrayList;

public class GroupList extends BaseModel {
    public static class SubGroup extends GroupList {
        public String title = "";
        public String subtitle = "";
    }
    public ArrayList<SubGroup> groups = new ArrayList<SubGroup>();
}
