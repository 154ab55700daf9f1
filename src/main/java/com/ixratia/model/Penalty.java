package com.ixratia.model;

/**
 * One record of a driver profile.
 */
public class Penalty extends BaseModel {
}
