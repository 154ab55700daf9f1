package com.ixratia.model;

/**
 * A store row of the change-store lists (api.BranchListRequest).
 */
public class BranchItem extends BaseModel {
}
