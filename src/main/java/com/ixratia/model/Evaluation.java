package com.ixratia.model;

/**
 * A store's evaluation record; location holds the card number that the store detail shows.
 */
public class Evaluation extends BaseModel {
    public String location = "";
}
