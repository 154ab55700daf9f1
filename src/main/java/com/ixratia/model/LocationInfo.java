package com.ixratia.model;

/**
 * The pickup or return place of a chauffeur order.
 */
public class LocationInfo extends BaseModel {
}
