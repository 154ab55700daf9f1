package com.ixratia.model;

/**
 * A chauffeur order's detail (api.ServiceDetailTask).
 */
public class OrderDetail extends BaseModel {
}
