package com.ixratia.model;

/**
 * A store row of the change-store lists (api.BranchListRequest): its id, name, address and opening hours.
 */
public class BranchItem extends BaseModel {
    public int id;
    public String name = "";
    public String address = "";
    public String hours = "";
}
