package com.ixratia.model;

import java.util.ArrayList;

/**
 * A store's evaluation record; location holds the card number that the store detail shows, with
 * the card owner, rating, tags, photos and the store's answers.
 */
public class Evaluation extends BaseModel {
    public String location = "";
    public int cardType;
    public String ownerName = "";
    public float cardRating;
    public ArrayList<String> tags = new ArrayList<String>();
    public ArrayList<StopPoint> photos = new ArrayList<StopPoint>();
    public ArrayList<String> answers = new ArrayList<String>();
}
