/*
 * Lets the user pick a city and hands it to the booking form. onCreate reads the car info and the
 * door-only flag, finds the views, wires the list, fast index and search box, then starts a
 * location request and a server query for every city. Each edit of the search box sends a new
 * CityAreaTask. CityCallback drops any answer from a task that is no longer the latest. The first
 * non-null location fix triggers a Shop lookup for the user's spot; on error the location row is
 * hidden. A picked city goes to ShortleaseMainActivity, either as the result for a caller or by
 * starting it, and the screen finishes.
 */
package com.ixratia.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.shortlease.ShortleaseMainActivity;
import com.ixratia.api.CityAreaTask;
import com.ixratia.api.Favorite;
import com.ixratia.api.Options;
import com.ixratia.api.Shop;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.map.location.GaoDeLocationHelper;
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

    /**
     * Rows last shown: the server's cities plus any history rows, replaced on every showCities
     * call.
     */
    private ArrayList<Vehicle> cityItems;
    public Vehicle selectedCity = null;
    /**
     * Row last scrolled to by the index or tapped in the list.
     */
    private int currentIndex;
    /**
     * Trimmed search text. Empty means the list is unfiltered and history cities are added on top.
     */
    private String keyword = "";
    private StickyListHeadersListView cityList;
    StoreSectionAdapter adapter;
    private RightFastIndexViewNew indexView;
    private PriceDetail detail;
    /**
     * The latest city query. CityCallback compares its own task against this one to tell a stale
     * answer from the current one.
     */
    private CityAreaTask task;
    View contentView;
    ActivitySelectCity activity;
    private boolean sorted = false;
    /**
     * True from clearState until the first non-null fix arrives. It limits the screen to a single
     * Shop lookup.
     */
    private boolean locating = false;
    private TextView hintView;
    private ImageView locateIcon;
    /**
     * Row holding the located city. showCity makes it visible, and CityQueryCallback hides it on
     * error.
     */
    View locationLayout;
    private TextView locationText;
    private boolean loaded = false;
    private String query = "";
    /**
     * Key under which this screen's listener is registered with the shared location helper, so
     * onDestroy can remove exactly that listener.
     */
    static final String TAG = ActivitySelectCity.class.getName();
    /** Only cities with door delivery ("select_store"). */
    private boolean doorOnly = false;
    private EditText searchEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city_layout);
        activity = this;
        // May be null when the caller passes no carInfo extra.
        detail = (PriceDetail) getIntent().getSerializableExtra("carInfo");
        doorOnly = getIntent().getBooleanExtra("select_store", false);
        // The views must be found before listeners are attached to them and before clearState
        // writes into them.
        initViews();
        setupListeners();
        clearState();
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
        searchEdit = (EditText) findViewById(R.id.select_city_search);
        indexView.setHintView(hintView);
    }

    /**
     * The row's click handler gets the same city object, so tapping it acts on the located city.
     */
    void showCity(Vehicle city)
    {
        locationLayout.setVisibility(View.VISIBLE);
        locationText.setText(city.cityName);
        locationLayout.setOnClickListener(new CityStoreClickListener(this, city));
    }

    private void setupListeners()
    {
        cityList.setOnItemClickListener(new CityItemClickListener(this));
        indexView.setOnIndexChangeListener(new CityIndexListener(this, hintView));
        searchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Every change, including clearing the box, sends a new server query.
                updateKeyword(s.toString());
            }
        });
    }

    /** Asks the server for the cities matching the query (all for ""). */
    private void searchCity(String query)
    {
        // Replacing task here makes any callback still pending for an older query stale, because
        // of the identity check in CityCallback.
        this.query = query;
        task = new CityAreaTask(this);
        task.setKeyword(query);
        // The door-only filter is applied by the server query, so typed searches keep it too.
        task.doorOnly = doorOnly;
        task.request(new CityCallback(this, task));
    }

    public void onCityClick(Vehicle city)
    {
        selectCity(city);
    }

    static final class CityQueryCallback implements StatusListener
    {
        /**
         * Holds the activity. getContext is checked for null before each use, so a callback
         * arriving after the screen is gone does nothing.
         */
        private ContextHolder contextHolder;
        Shop shop;

        static
        {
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
            ActivitySelectCity activity = (ActivitySelectCity) contextHolder.getContext();
            // A null result is treated like no answer, and the location row is left as it is.
            if (activity != null && result != null)
            {
                activity.runOnUiThread(new CityDefaultStoreTask(this, activity));
            }
        }

        @Override
        public void onError(Object obj)
        {
            ActivitySelectCity activity = (ActivitySelectCity) contextHolder.getContext();
            if (activity != null)
            {
                // Without a lookup answer there is no city to offer, so the row is removed instead
                // of being left empty.
                activity.locationLayout.setVisibility(View.GONE);
            }
        }
    }

    /** Locates the user (the first fix names the city) and loads the city list. */
    public void clearState()
    {
        locating = true;
        // The listener is registered under TAG, and the fix arrives through applyLocation.
        GaoDeLocationHelper.getInstance(this).addListener(TAG, new AMapLocationListener()
        {
            @Override
            public void onLocationChanged(AMapLocation location)
            {
                applyLocation(location);
            }
        }).requestLocation();
        // The city list loads at once, in parallel with locating, rather than waiting for a fix.
        loadCities();
    }

    private void applyLocation(AMapLocation location)
    {
        // A null fix keeps the screen waiting. Any fix after the first one that was accepted is
        // ignored.
        if (!locating || location == null)
        {
            return;
        }
        locating = false;
        Shop shop = new Shop(this);
        // Longitude comes first in this call, the reverse of the usual lat/lng order.
        shop.setCoordinates(location.getLongitude(), location.getLatitude());
        shop.request(new CityQueryCallback(this, shop));
    }

    /** Hands the city back to the booking form: city_info, and store_back = the taketype it was opened with. */
    public void selectCity(Vehicle city)
    {
        Intent intent = new Intent(this, ShortleaseMainActivity.class);
        intent.putExtra("city_info", city);
        // -1 when the screen was opened without a taketype extra.
        intent.putExtra("store_back", getIntent().getIntExtra("taketype", -1));
        // getCallingActivity is non-null only when this screen was started with
        // startActivityForResult.
        if (getCallingActivity() != null)
        {
            // opened for a result (the store list): the city goes back to it
            setResult(RESULT_OK, intent);
        } else
        {
            startActivity(intent);
        }
        // Finishes in both branches, so the picker never stays on the back stack.
        finish();
    }

    private void loadCities()
    {
        searchCity("");
    }

    private void showResult(GroupList.SubGroup cities)
    {

    }

    /** Scrolls the list to the row; -1 (no such letter) leaves it. */
    void setCurrentIndex(int index)
    {
        // Index lookups that find no letter return -1, and those leave the list where it is.
        if (index >= 0)
        {
            currentIndex = index;
            cityList.setSelection(index);
        }
    }

    private void updateKeyword(String value)
    {
        // Trimming makes input of spaces only query as "", which is the full list with history
        // rows.
        keyword = value.trim();
        searchCity(keyword);
    }

    /** Shows the cities under their letters, with the history cities on top when no keyword is typed. */
    private void showCities(ArrayList<Vehicle> cities)
    {
        ArrayList<Vehicle> rows = new ArrayList<Vehicle>(sortCities(cities));
        // The adapter is built once from the first answer. Later answers go through updateStores,
        // whose flag tells it whether a keyword is filtering.
        if (adapter == null)
        {
            adapter = new StoreSectionAdapter(this, rows, false, cities);
            cityList.setAdapter(adapter);
        } else
        {
            adapter.updateStores(!keyword.isEmpty(), rows);
        }
        // The index shows its history entry only when the "&" section actually has rows. For
        // example, a keyword search adds no history rows, so history mode is off.
        indexView.setHistoryMode(adapter.getPositionForLetter("&") >= 0);
        cityItems = rows;
        loaded = true;
    }

    /**
     * Bridge for the helper classes. The raw list is passed on unchecked.
     */
    static void showCities(ActivitySelectCity activity, ArrayList cities)
    {
        activity.showCities(cities);
    }

    /** The cities plus, without a keyword, the history cities (section "&"); the adapter orders them. */
    private List<Vehicle> sortCities(ArrayList<Vehicle> cities)
    {
        ArrayList<Vehicle> rows = new ArrayList<Vehicle>(cities);
        if (keyword.isEmpty())
        {
            // History cities are added only for an unfiltered list. In door-only mode, any city
            // without doorService is skipped.
            for (Vehicle city : app.getHistoryCities())
            {
                if (!doorOnly || city.doorService)
                {
                    // "&" marks the row for the history section, which is the section looked up at
                    // 358.
                    city.imageUrl = "&";
                    rows.add(city);
                }
            }
        }
        return rows;
    }

    public void onCityPicked(int position, Vehicle city)
    {
        // Records the row before selecting, since selectCity finishes the screen.
        currentIndex = position;
        onCityClick(city);
    }
    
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

        /** Shows the answer to the latest query only. */
        @Override
        public void onSuccess(Object result)
        {
            // Drops out-of-order answers. For example, the user types "b" and then "be": if the
            // "b" answer arrives after task was replaced by the "be" query, task != activity.task
            // and it is ignored.
            if (result != null && task == activity.task)
            {
                // The cities are read from this callback's own task. The list is updated through
                // runOnUiThread because it touches views.
                activity.runOnUiThread(new StoreListUpdateTask(this, task.getCities()));
            }
        }

        @Override
        public void onError(Object obj)
        {
        }
    }

    @Override
    protected void onDestroy()
    {
        // Removing the listener keeps the shared helper from calling into a destroyed screen.
        GaoDeLocationHelper.getInstance(this).removeListener(TAG);
        super.onDestroy();
    }
}
