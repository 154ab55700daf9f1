package com.ixratia.model;

/**
 * A place picked as navigation route start or end.
 */
public class CarInfoItem extends BaseModel {
}
