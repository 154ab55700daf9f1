/*
 * City name, code and pinyin, each empty by default.
 */
package com.ixratia.model;

public class CityInfo extends BaseModel {
    public String cityName = "";
    public String cityCode = "";
    public String pinyin = "";
}
