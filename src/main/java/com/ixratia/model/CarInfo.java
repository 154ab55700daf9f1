/*
 * Car details with nested Serializable types for pricing, attachments and trip records. It also
 * has CarSummary, a subclass that adds list position, selection state and rank. The fields
 * declared after the nested types belong to the same class as those before them, and all of the
 * later ones have non-null defaults.
 */
package com.ixratia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarInfo extends BaseModel {
    public String displayName;
    public String series;
    public String brandName;
    public String brandCode;
    public String category;
    public String storeName;
    public String storeCode;
    public String imageUrl;
    public String fuelType;
    public String transmission;
    public String engine;
    /**
     * Boxed types here stay null when no value is given, unlike the int fields, which default to
     * 0.
     */
    public Integer year;
    public Integer seatCount;
    public Dimension size;
    public Integer dailyPrice;
    public Double rating;
    public String plateNumber;
    public int sortIndex;
    public String summary;
    public int pageIndex;

    public static class CarSummary extends CarInfo {
        /**
         * Defaults to -1, which is outside any list index, until a position is assigned.
         */
        public int position = -1;
        public boolean selected = false;
        public String summaryText = "";
        public int rank;
    }

    public static class Attachment implements Serializable {
        public String fileName = "";
        public String fileUrl = "";
    }

    public static class Pricing implements Serializable {
        public String priceName = "";
        public String priceNote = "";
        public String priceUnit = "";
        public int dayPrice;
        public int weekPrice;
        public int monthPrice;
    }

    /**
     * Not static, so a new one needs an enclosing instance, e.g. car.new Dimension(h, w), and
     * serializing it also writes that enclosing CarInfo.
     */
    public class Dimension implements Serializable {
        public Integer height;
        public Integer width;

        public Dimension(Integer height, Integer width) {
            this.height = height;
            this.width = width;
        }
    }

    public static class TripRecord implements Serializable {
        public String endPlace;
        public String startPlace;
        public String endTime;
        public String startTime;
        public String status;
        public String fee;
        public String orderNo;
        /**
         * Each record creates its own empty list, so records never share an attachment list by
         * default.
         */
        public List<Attachment> attachments = new ArrayList<>();
    }

    public boolean available = false;
    public String serialNumber = "";
    public String subtitle = "";
    public String badge = "";
    public String label = "";
    public String gearbox = "";
    public String displacement = "";
    public String bodyType = "";
    public String mileage = "";
    public String plate = "";
    /**
     * Boxed and set to 1, so it is non-null unless something assigns null to it.
     */
    public Integer quantity = 1;
    public boolean favorite = false;
    public String priceText = "";
    public String promotionText = "";
    public ArrayList<Attachment> attachments = new ArrayList<>();
    public String remarks = "";
    public ArrayList<Pricing> pricings = new ArrayList<Pricing>();
    public ArrayList<CarSummary> subCars = new ArrayList<CarSummary>();
    public ArrayList<TripRecord> records = new ArrayList<TripRecord>();
}
