package com.ixratia.model;

/**
 * The score and text of an order comment (api.CarListRequest).
 */
public class FilterParams extends BaseModel {
}
