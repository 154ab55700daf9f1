package com.ixratia.model;

/**
 * An invoice title (api.Category).
 */
public class CategoryItem extends BaseModel {
}
