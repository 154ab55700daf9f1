/*
 * A store's name, address, telephone and code.
 */
package com.ixratia.model;

public class StoreInfo2 extends BaseModel {
    public String storeName;
    public String storeAddress;
    public String storeTel;
    public String storeCode;
}
