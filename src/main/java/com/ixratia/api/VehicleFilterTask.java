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
    /**
     * separator defaults to a single space. The other strings start non-null.
     */
    public String title = "", subtitle = "", extra = "", note = "", detail = "", separator = " ";
    public int selectedIndex;
    public String keyword = "";
    public Option option = new Option();
    /**
     * Both lists are created in the constructor, so they are non-null afterwards.
     */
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
        // Runs once per class initialization, before this constructor.
        ELibrary.getLibrary().i1("Mjc1OQ==");
    }

    public VehicleFilterTask(Context context, String keyword) {
        super(context);
        // -1 is outside any list index.
        this.selectedIndex = -1;
        // Stored as passed, and a null keyword is not replaced.
        this.keyword = keyword;
        vehicles = new ArrayList<CarInfo>();
        specialVehicles = new ArrayList<CarInfo>();
        cars = new ArrayList<CarInfo>();
        specialCars = new ArrayList<CarInfo>();
        // Labels are resolved once from resources. A missing resource ID makes getString throw
        // Resources.NotFoundException.
        vehicleLabel = context.getString(R.string.filter_vehicle);
        allCarLabel = context.getString(R.string.all_car);
        specialPriceLabel = context.getString(R.string.special_price);
        specialVehicleLabel = context.getString(R.string.special_filter_vehicle);
        selectedIds = new ArrayList<Integer>();
        filterIds = new ArrayList<Integer>();
    }

    @Override
    public void beforeRequest() {

    }

    public void setFilter(BookingDetail detail, OrderDetails option, String category) {
    }

    public void setSelected(OrderDetails item) {

    }

    public void toggleSelected(OrderDetails item) {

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

    }

    /**
     * Returns null, so callers must check before adding the result to a list.
     */
    private CarInfo parseVehicle(JSONObject json, String label, String tag) {
        return null;
    }

    /**
     * Returns null as well, so the same null check applies to its result.
     */
    private CarInfo parseCar(JSONObject json, String label, String tag) {
        return null;
    }

    /**
     * Callers get null, not the vehicles list.
     */
    public ArrayList<CarInfo> needsSession() {
        return null;
    }

    public ArrayList<CarInfo> requiresLogin() {
        return null;
    }

    public ArrayList<CarInfo> getCars() {
        return null;
    }

    public ArrayList<CarInfo> getSpecialCars() {
        return null;
    }

    /**
     * This is an inner class, not a static nested class, so each Option keeps a reference to its
     * task. Outside the task it must be created as task.new Option().
     */
    public class Option {

        public String label;

        public String value;

    }
}
