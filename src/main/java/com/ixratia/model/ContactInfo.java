package com.ixratia.model;

/**
 * The contact of a long-lease booking.
 */
public class ContactInfo extends BaseModel {
}
