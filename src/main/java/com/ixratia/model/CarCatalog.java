/*
 * A titled list of fee items with a subtitle; the list starts empty.
 */
package com.ixratia.model;

import java.util.ArrayList;

public class CarCatalog extends BaseModel {
    public ArrayList<FeeItem> carItems = new ArrayList<FeeItem>();
    public String title = "";
    public String subtitle = "";
}
