/*
 * A titled contact entry wrapping a non-null ContactCard.
 */
package com.ixratia.model;

public class ContactOrder extends BaseModel {
    public String title = "";
    public String subtitle = "";
    public String note = "";
    public ContactCard contact = new ContactCard();
}
