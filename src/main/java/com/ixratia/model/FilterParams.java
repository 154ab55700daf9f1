package com.ixratia.model;

/**
 * The score, text and photos of an order comment (api.CarListRequest).
 */
public class FilterParams extends BaseModel {
    public String orderId = "";
    /** The stars (1 to 5), then the four face scores (0 when not given). */
    public int score;
    public int serviceScore;
    public int cleanScore;
    public int carScore;
    public int speedScore;
    public String content = "";
    /** The uploaded photos' urls, comma separated ("" without photos). */
    public String imageUrl = "";
    public boolean anonymous;
}
