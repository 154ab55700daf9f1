/*
 * A titled list of branches, created empty.
 */
package com.ixratia.model;

import java.util.ArrayList;

public class BranchList extends BaseModel {
    public String title = "";
    public String message = "";
    public ArrayList<Branch> branches = new ArrayList<Branch>();
}
