package com.ixratia.model;

/**
 * The driver of a chauffeur order.
 */
public class Driver extends BaseModel {
}
