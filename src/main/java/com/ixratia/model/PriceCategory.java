/*
 * A named, coded price category with its list of PriceTiers.
 */
package com.ixratia.model;

import java.util.ArrayList;
import java.util.List;

public class PriceCategory extends BaseModel {
    public String name;
    public String code;
    public List<PriceTier> tiers = new ArrayList<PriceTier>();
}
