package com.ixratia.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.CityAreaTask;
import com.ixratia.api.Favorite;
import com.ixratia.api.Options;
import com.ixratia.api.Shop;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.GroupList;
import com.ixratia.model.PriceDetail;
import com.ixratia.model.Vehicle;
import com.ixratia.third.stickylistheaders.StickyListHeadersListView;
import com.ixratia.widget.RightFastIndexViewNew;

import java.util.ArrayList;
import java.util.List;

public class ActivitySelectCity extends BaseFragmentActivity 
{

    // Class setup through ELibrary
    static
    {
        ELibrary.getLibrary().i1("MjYxOQ==");
    }

    private ArrayList<Vehicle> cityItems;
    public Vehicle selectedCity = null;
    private int currentIndex;
    private String keyword = "";
    private StickyListHeadersListView cityList;
    private StoreSectionAdapter adapter;
    private RightFastIndexViewNew indexView;
    private PriceDetail detail;
    private CityAreaTask task;
    View contentView;
    ActivitySelectCity activity;
    private boolean sorted = false;
    private boolean locating = false;
    private TextView hintView;
    private ImageView locateIcon;
    View locationLayout;
    private TextView locationText;
    private boolean loaded = false;
    private String query = "";

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city_layout);
        activity = this;
        detail = (PriceDetail) getIntent().getSerializableExtra("carInfo");
        initViews();
    }

    private void initViews()
    {
        ((TextView) findViewById(R.id.base_title_)).setText(R.string.select_city_title);
        locationLayout = findViewById(R.id.select_city_location_layout);
        locationText = (TextView) findViewById(R.id.select_city_location);
        locateIcon = (ImageView) findViewById(R.id.select_city_locate);
        cityList = (StickyListHeadersListView) findViewById(R.id.select_city_list);
        indexView = (RightFastIndexViewNew) findViewById(R.id.select_city_index);
        hintView = (TextView) findViewById(R.id.select_city_hint);
        indexView.setHintView(hintView);
    }

    void showCity(Vehicle city)
    {
        locationLayout.setVisibility(View.VISIBLE);
        locationText.setText(city.cityName);
    }

    private void setupListeners()
    {

    }

    private void searchCity(String query)
    {

    }

    public void onCityClick(Vehicle city)
    {

    }

    /**
     * Static, so it holds no implicit reference to the activity. The activity is reached only
     * through the ContextHolder built in the constructor.
     */
    static final class CityQueryCallback implements StatusListener
    {
        private ContextHolder contextHolder;
        Shop shop;

        static
        {
            // A nested class is initialized on its own, so this block runs on first use of the
            // callback, not when ActivitySelectCity loads.
            ELibrary.getLibrary().i1("MjYxOA==");
        }

        public CityQueryCallback(ActivitySelectCity activity, Shop shop)
        {
            this.contextHolder = new ContextHolder(activity);
            this.shop = shop;
        }

        @Override
        public void onSuccess(Object result)
        {

        }

        @Override
        public void onError(Object obj)
        {

        }
    }

    public void clearState()
    {

    }

    private void applyLocation(AMapLocation location)
    {

    }

    public void selectCity(Vehicle city)
    {

    }

    private void loadCities()
    {

    }

    private void showResult(GroupList.SubGroup cities)
    {

    }

    private void setCurrentIndex(int index)
    {

    }

    private void updateKeyword(String value)
    {

    }

    private void showCities(ArrayList<Vehicle> cities)
    {

    }

    static void showCities(ActivitySelectCity activity, ArrayList cities)
    {
        activity.showCities(cities);
    }

    private List<Vehicle> sortCities(ArrayList<Vehicle> cities)
    {
        return null;
    }

    public void onCityPicked(int position, Vehicle city)
    {

    }
    
    /**
     * Static like CityQueryCallback: the activity is reached only through its ContextHolder.
     */
    static final class CityLoadCallback implements StatusListener
    {
        private ContextHolder contextHolder;
        private Options options;

        static
        {
            ELibrary.getLibrary().i1("MjYxNQ==");
        }

        public CityLoadCallback(ActivitySelectCity activity, Options options)
        {
            this.contextHolder = new ContextHolder(activity);
            this.options = options;
        }

        @Override
        public void onSuccess(Object result)
        {

        }

        @Override
        public void onError(Object obj)
        {

        }
    }

    
    /**
     * Static, so creating one does not by itself tie the activity to the pending request beyond
     * the ContextHolder.
     */
    static final class PickCityCallback implements StatusListener
    {
        Favorite favorite;
        private ContextHolder contextHolder;
        
        static
        {
            ELibrary.getLibrary().i1("MjYxNg==");
        }

        public PickCityCallback(ActivitySelectCity activity, Favorite favorite)
        {
            this.contextHolder = new ContextHolder(activity);
            this.favorite = favorite;
        }

        @Override
        public void onSuccess(Object result)
        {

        }

        @Override
        public void onError(Object obj)
        {

        }
    }
    
    /**
     * Unlike the callbacks above, this is an inner class. It carries an implicit reference to the
     * enclosing ActivitySelectCity as well as the one wrapped in the ContextHolder.
     */
    final class CityCallback implements StatusListener
    {
        private ContextHolder contextHolder;
        private CityAreaTask task;
        final ActivitySelectCity activity = ActivitySelectCity.this;

        static
        {
            ELibrary.getLibrary().i1("MjYxNw==");
        }

        public CityCallback(ActivitySelectCity city, CityAreaTask task)
        {
            this.contextHolder = new ContextHolder(city);
            this.task = task;
        }

        @Override
        public void onSuccess(Object result)
        {

        }

        @Override
        public void onError(Object obj)
        {

        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
