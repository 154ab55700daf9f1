/*
 * A contact's name, phone and email; a plain class that does not extend BaseModel.
 */
package com.ixratia.model;

public class ContactCard {
    public String name = "";
    public String phone = "";
    public String email = "";
}
