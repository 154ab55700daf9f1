/*
 * Serializable root of the models, adding description and extra strings, both empty by default.
 */
package com.ixratia.model;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {
    public String description = "";
    public String extra = "";
}
