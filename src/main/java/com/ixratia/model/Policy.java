package com.ixratia.model;

/**
 * The share content (api.PolicyDetailTask).
 */
public class Policy extends BaseModel {
}
