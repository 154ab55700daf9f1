/*
 * Banner image and link addresses; both start as null.
 */
package com.ixratia.model;

public class BannerInfo extends BaseModel {
    public String imageUrl;
    public String linkUrl;
}
