package com.ixratia.model;

import java.util.ArrayList;

/**
 * The order to comment on, with its comment tags.
 */
public class OrderModel extends BaseModel {
    public ArrayList<String> tags = new ArrayList<String>();
}
