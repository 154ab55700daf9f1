/*
 * A tag's name, code and remark, all null by default.
 */
package com.ixratia.model;

public class Tag  extends BaseModel {
    public String name;
    public String code;
    public String remark;
}
