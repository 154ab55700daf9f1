package com.ixratia.model;

/**
 * A car of the free-ride lists (api.Order, Badge, Coupon, UserProfileRequest).
 */
public class CarModel extends BaseModel {
}
