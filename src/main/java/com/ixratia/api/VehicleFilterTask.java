/*
 * Requests "car/list" for a booking, narrowed by filter conditions and an optional special-price
 * category. It parses the array reply into two lists: every car, labelled with the all-cars text,
 * and a separate copy of each car flagged "special", labelled with the special-price text.
 * setFilter supplies the booking, filter and category. setSelected and toggleSelected edit the
 * filter's conditions; toggleSelected replaces a condition with the same note instead of adding a
 * second.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.CarInfo;
import com.ixratia.model.OrderDetails;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleFilterTask extends ApiRequest {
    public String title = "", subtitle = "", extra = "", note = "", detail = "", separator = " ";
    public int selectedIndex;
    public String keyword = "";
    public Option option = new Option();
    public ArrayList<Integer> selectedIds, filterIds;
    public String label = "", footer = "", tag = "";

    private ArrayList<CarInfo> cars;
    private ArrayList<CarInfo> specialCars;
    private ArrayList<CarInfo> vehicles;
    private ArrayList<CarInfo> specialVehicles;

    public String vehicleLabel = "";
    public String allCarLabel = "";
    public String specialPriceLabel = "";
    public String specialVehicleLabel = "";

    static {
        ELibrary.getLibrary().i1("Mjc1OQ==");
    }

    public VehicleFilterTask(Context context, String keyword) {
        super(context);
        this.selectedIndex = -1;
        this.keyword = keyword;
        vehicles = new ArrayList<CarInfo>();
        specialVehicles = new ArrayList<CarInfo>();
        cars = new ArrayList<CarInfo>();
        specialCars = new ArrayList<CarInfo>();
        // The labels come from resources once, at construction.
        vehicleLabel = context.getString(R.string.filter_vehicle);
        allCarLabel = context.getString(R.string.all_car);
        specialPriceLabel = context.getString(R.string.special_price);
        specialVehicleLabel = context.getString(R.string.special_filter_vehicle);
        selectedIds = new ArrayList<Integer>();
        filterIds = new ArrayList<Integer>();
    }

    private BookingDetail booking;
    private OrderDetails filter;
    private String category = "";

    /** The cars for a booking, each filter item a condition (note = "brand"/"gearbox"/"seats", label = value); category "special" for special prices only. */
    @Override
    public void beforeRequest() {
        action = "car/list";
        // OrderSubmitter.putBooking writes the booking's parameters into params first, and the
        // special flag and filter conditions are put after it.
        OrderSubmitter.putBooking(params, booking);
        // The comparison is exact and case-sensitive, so only "special" sends "1"; setFilter has
        // already turned a null category into "".
        params.put("special", "special".equals(category) ? "1" : "0");
        // Each condition sends its note as the parameter name and its label as the value, so note
        // "seats" with label "5" adds seats=5.
        for (int i = 0; filter != null && i < filter.items.size(); i++) {
            params.put(filter.items.get(i).note, filter.items.get(i).label);
        }
    }

    public void setFilter(BookingDetail detail, OrderDetails option, String category) {
        this.booking = detail;
        this.filter = option;
        this.category = category == null ? "" : category;
    }

    public void setSelected(OrderDetails item) {
        // Creates an empty filter if none is set, then clears it, so only the new condition
        // remains after the toggle.
        if (filter == null) filter = new OrderDetails();
        filter.items.clear();
        toggleSelected(item);
    }

    public void toggleSelected(OrderDetails item) {
        if (filter == null) filter = new OrderDetails();
        // The cast needs item to be an OrderDetails.OrderItem at run time, or it throws
        // ClassCastException.
        OrderDetails.OrderItem condition = (OrderDetails.OrderItem) item;
        // Suppose brand=A is present. Toggling brand=A removes it and returns, toggling brand=B
        // removes brand=A and appends brand=B, and toggling gearbox=auto just appends it.
        for (int i = 0; i < filter.items.size(); i++) {
            if (filter.items.get(i).note.equals(condition.note)) {
                boolean same = filter.items.get(i).label.equals(condition.label);
                filter.items.remove(i);
                if (same) return;
                // Stops at the first condition with that note, so only one is removed.
                break;
            }
        }
        filter.items.add(condition);
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {

    }

    @Override
    public void parseArray(JSONArray json) {
        // Both lists are cleared, so each reply replaces the previous cars.
        cars.clear();
        specialCars.clear();
        for (int i = 0; i < json.length(); i++) {
            JSONObject car = json.optJSONObject(i);
            cars.add(parseCar(car, allCarLabel, ""));
            // A special car appears in both lists, as two separate CarInfo objects with different
            // labels and categories.
            if (car.optBoolean("special")) specialCars.add(parseVehicle(car, specialPriceLabel, "special"));
        }
    }

    private CarInfo parseVehicle(JSONObject json, String label, String tag) {
        CarInfo car = parseCar(json, label, tag);
        // A special car also shows its label as promotion text.
        car.promotionText = label;
        return car;
    }

    private CarInfo parseCar(JSONObject json, String label, String tag) {
        CarInfo car = new CarInfo();
        car.serialNumber = json.optString("carId");
        car.displayName = json.optString("name");
        car.brandName = json.optString("brand");
        car.gearbox = json.optString("gearbox");
        car.seatCount = json.optInt("seats");
        car.dailyPrice = json.optInt("dayPrice");
        car.quantity = json.optInt("stock");
        // Availability follows stock: a stock of 0, or a missing one, makes the car unavailable.
        car.available = car.quantity > 0;
        car.priceText = json.optString("rent");
        car.imageUrl = json.optString("imageUrl", "");
        car.label = label;
        car.category = tag;
        return car;
    }

    /**
     * getAllCars and getCars return the same list, and so do getSpecialPriceCars and
     * getSpecialCars.
     */
    public ArrayList<CarInfo> getAllCars() {
        return cars;
    }

    public ArrayList<CarInfo> getSpecialPriceCars() {
        return specialCars;
    }

    public ArrayList<CarInfo> getCars() {
        return cars;
    }

    public ArrayList<CarInfo> getSpecialCars() {
        return specialCars;
    }

    public class Option {

        public String label;

        public String value;

    }
}
