/*
 * Lists rental stores in three sections (nearby, used, all) and lets the user filter, search and
 * pick one. onCreate picks one of three starts: show a store_info list as passed, load the stores
 * of a passed city_info, or locate the user and look up their city with Shop. A StoreListTask
 * loads a city's stores, and onStoreSelected merges the sections into visibleItems. onTabChanged
 * then filters them into listItems, and refreshList displays those. For a signed-in user, used
 * stores are requested once per city. The city label opens ActivitySelectCity for PICK_CITY, and a
 * typed keyword runs a StoreGroupTask whose districts are listed apart from the main list.
 */
package com.ixratia.activity.store;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.StoreGroupTask;
import com.ixratia.api.StoreListTask;
import com.ixratia.api.Shop;
import com.ixratia.api.VehicleGroupTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.map.location.GaoDeLocationHelper;
import com.ixratia.model.GeoPoint;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;
import com.ixratia.third.stickylistheaders.StickyListHeadersListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityStoreList extends BaseFragmentActivity implements View.OnClickListener
{
    // Class setup through ELibrary
    static
    {
        ELibrary.getLibrary().i1("MjYyNQ==");
    }

    /**
     * The store_info extra. When present it is shown as given, with no city or location request.
     */
    private ArrayList<RouteRequest> storeItems;

    private ListView cityListView;
    private ListView storeListView;
    private StickyListHeadersListView groupedListView;
    private int scrollOffset;
    private View contentView;
    /**
     * -1 shows every section. Values 0 to 2 select the rows whose pageSize equals the value.
     */
    private int tabIndex;
    private boolean expanded = false;
    private boolean loadingMore = false;
    public Vehicle selectedCity = null;
    /**
     * City whose stores are loaded. It comes from the extra, from a PICK_CITY result, or from the
     * located city (currentResult).
     */
    Vehicle currentCity;
    Vehicle pendingCity;
    private LinearLayout toolbar;
    
    RelativeLayout panel;
    EditText searchEdit;
    Button hideButton;
    TextView countView;
    boolean searchAnimating = false;
    private LinearLayout.LayoutParams bottomParams;
    RelativeLayout.LayoutParams searchLayoutParams;
    private RelativeLayout bottomLayout;
    private RelativeLayout filterLayout;
    private RelativeLayout headerLayout;
    int maxOffset;
    int topOffset;
    ArrayList<RouteRequest> pendingItems = new ArrayList<RouteRequest>();
    /**
     * The latest store request for currentCity.
     */
    StoreListTask selectedStore;
    /**
     * Every store of every section. onTabChanged never changes it, only filters it into listItems.
     */
    private ArrayList<RouteRequest> visibleItems = new ArrayList<RouteRequest>();
    private ArrayList<RouteRequest> selectedItems = new ArrayList<RouteRequest>();
    /**
     * Starts as the same list as visibleItems. onTabChanged always replaces it with a fresh
     * filtered copy.
     */
    ArrayList<RouteRequest> listItems = visibleItems;
    /**
     * Reset by initMap for each city. While false, onStoreSelected asks for the signed-in user's
     * used stores.
     */
    boolean dirty = false;
    Vehicle storeResult;
    Vehicle firstResult;
    /**
     * City found from the user's location, loaded by showEmpty.
     */
    Vehicle currentResult;
    final StoreHelper storeHelper = StoreHelper.shared;
    View titleBar;
    int titleBarHeight;
    View slideMenu;
    int slideMenuWidth;
    RelativeLayout slidePanel;
    RelativeLayout.LayoutParams slideParams;
    boolean isSlideOpen = false;
    private boolean visible = true;
    public boolean dataLoaded = false;
    private boolean enabled = true;
    static final String TAG = ActivityStoreList.class.getName();
    /**
     * Request codes that onActivityResult uses to tell a city pick from a store pick.
     */
    static final int PICK_CITY = 1;
    static final int PICK_STORE = 2;
    private View emptyView;


    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list_layout);
        // clearState reads the extras, so the checks below must follow it.
        clearState();
        // A passed store list wins over a passed city, and either one wins over locating the user.
        if (storeItems != null)
        {
            visibleItems = storeItems;
            // tabIndex is still -1 from clearState here, so every section is shown.
            onTabChanged(tabIndex);
        } else if (selectedCity != null)
        {
            currentCity = selectedCity;
            initMap();
        } else
        {
            initLocation();
        }
    }

    /** Shows one section of the stores (0 nearby, 1 used, 2 all) or, for -1, every section. */
    void onTabChanged(int index)
    {
        tabIndex = index;
        // Example: rows with pageSize 0, 1, 2 and 2 give two rows for index 2 and all four for -1.
        listItems = new ArrayList<RouteRequest>();
        for (RouteRequest item : visibleItems)
        {
            if (index < 0 || item.pageSize == index)
            {
                listItems.add(item);
            }
        }
        refreshList();
    }

    private void clearState()
    {
        titleBar = findViewById(R.id.store_list_title_bar);
        ((TextView) findViewById(R.id.base_title_)).setText(R.string.store_title);
        findViewById(R.id.base_title_right).setOnClickListener(this);
        countView = (TextView) findViewById(R.id.store_list_city);
        panel = (RelativeLayout) findViewById(R.id.store_list_search_panel);
        searchEdit = (EditText) findViewById(R.id.store_list_search);
        hideButton = (Button) findViewById(R.id.store_list_search_cancel);
        searchLayoutParams = (RelativeLayout.LayoutParams) searchEdit.getLayoutParams();
        groupedListView = (StickyListHeadersListView) findViewById(R.id.store_list_grouped);
        storeListView = (ListView) findViewById(R.id.store_list_search_result);
        slidePanel = (RelativeLayout) findViewById(R.id.store_list_slide_panel);
        slideMenu = findViewById(R.id.store_list_slide_menu);
        searchEdit.setOnEditorActionListener(new StoreSearchEditorListener(this));
        searchEdit.setOnFocusChangeListener(new StoreSearchFocusListener(this));
        hideButton.setOnClickListener(this);
        groupedListView.setOnItemClickListener(new StoreListItemClickListener(this));
        // Queued on the handler, so it runs after this setup has finished instead of during it.
        handler.post(new StoreListLayoutTask(this));
        selectedCity = (Vehicle) getIntent().getSerializableExtra("city_info");
        storeItems = (ArrayList<RouteRequest>) getIntent().getSerializableExtra("store_info");
        if (selectedCity != null)
        {
            countView.setText(selectedCity.cityName);
        }
        countView.setOnClickListener(this);
        emptyView = findViewById(R.id.store_list_empty);
        // Starts on every section, which matches the first filter row being highlighted.
        tabIndex = -1;
        String[] titles = getResources().getStringArray(R.array.store_list_filters);
        // The menu rows map to the tab indices -1, 0, 1 and 2, so row 0 is every section and row 3
        // is all stores.
        StringArrayAdapter filters = new StringArrayAdapter(this, titles);
        ((ListView) slideMenu).setAdapter(filters);
        ((ListView) slideMenu).setOnItemClickListener(new StoreGroupClickListener(this, filters, new int[] {-1, 0, 1, 2}, titles));
        findViewById(R.id.store_list_filter).setOnClickListener(new SlideController(this));
    }

    protected void setLoading4(boolean value)
    {

    }   

    @SuppressLint("NewApi")
    protected void setExpanded(boolean value)
    {

    }
        
    /** Shows listItems under their section headers, or the empty state when there are none. */
    final void refreshList()
    {
        // A new adapter is built on each refresh, so the section headers follow the current
        // tabIndex.
        groupedListView.setAdapter(new StoreFlagAdapter(this, listItems, tabIndex, true));
        emptyView.setVisibility(listItems.isEmpty() ? View.VISIBLE : View.GONE);
        // Set even when the list is empty. It marks that a display happened, not that stores
        // exist.
        dataLoaded = true;
    }

    /** Browsing without a city: the user's fix names the city whose stores are shown. */
    private void initLocation()
    {
        GaoDeLocationHelper.getInstance(this).addListener(TAG, new AMapLocationListener()
        {
            @Override
            public void onLocationChanged(AMapLocation location)
            {
                applyLocation(location);
            }
        }).requestLocation();
    }

    private void applyLocation(AMapLocation amapLocation)
    {
        // The listener is removed at the first fix, so only one city lookup is made.
        GaoDeLocationHelper.getInstance(this).removeListener(TAG);
        Shop shop = new Shop(this);
        shop.setCoordinates(amapLocation.getLongitude(), amapLocation.getLatitude());
        shop.request(new QueryCallback(this, shop));
    }

    /** Asks for the stores of currentCity, near the user's last fix first. */
    @SuppressLint("NewApi")
    private void initMap()
    {
        Vehicle city = currentCity;
        // When the app has a last fix, it is written into the city object, so the request ranks
        // stores near the user. Otherwise the city's own coordinates are sent.
        if (app.location != null)
        {
            city.lat = app.location.getLatitude();
            city.lng = app.location.getLongitude();
        }
        // A new city starts clean, so its used stores are requested again.
        dirty = false;
        // The task is kept in selectedStore so StoreListRefreshTask can read the loaded sections.
        selectedStore = new StoreListTask(this);
        selectedStore.setCity(city);
        selectedStore.request(new StoreListCallback(this, selectedStore));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked city replaces the label and reloads the stores. A cancelled picker returns no
        // data, and nothing changes.
        if (requestCode == PICK_CITY && resultCode == RESULT_OK && data != null)
        {
            currentCity = (Vehicle) data.getSerializableExtra("city_info");
            countView.setText(currentCity.cityName);
            initMap();
        } else if (requestCode == PICK_STORE && resultCode == RESULT_OK && data != null)
        {
            // a district's store, handed on as a pick in this list
            ActivityQueryStore.pickStore(this, (RouteRequest) data.getSerializableExtra("store_info"));
        }
    }

    @Override
    public void onClick(View view)
    {
        // The map is given listItems, so it shows only the stores of the current section.
        if (view.getId() == R.id.base_title_right)
        {
            Intent intent = new Intent(this, ActivityStoreMapGaoDe.class);
            intent.putExtra("store_info", listItems);
            startActivity(intent);
        } else if (view == countView)
        {
            // Started for a result, so ActivitySelectCity returns the city with setResult instead
            // of opening the booking form.
            startActivityForResult(new Intent(this, ActivitySelectCity.class), PICK_CITY);
        } else if (view == hideButton)
        {
            hideSearch();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    class StoreCallback implements StatusListener
    {
        private ContextHolder contextHolder;       
        VehicleGroupTask task;
        final ActivityStoreList activity = ActivityStoreList.this;

        static
        {
            ELibrary.getLibrary().i1("MjYyMg==");
        }

        public StoreCallback(ActivityStoreList a, VehicleGroupTask task)
        {
            this.contextHolder = new ContextHolder(a);
            this.task = task;
        }

        @Override
        public void onSuccess(Object result)
        {
            // A null result leaves the sections as they are.
            if (result != null)
            {
                activity.runOnUiThread(new StoreListAppendTask(this));
            }
        }

        @Override
        public void onError(Object obj)
        {
        }
    }

    /** The city's stores holding the keyword, grouped by district. */
    void searchStores(final String keyword)
    {
        // No city is known yet, for example while still locating, so the search is skipped.
        if (currentCity == null)
        {
            return;
        }
        StoreGroupTask task = new StoreGroupTask(this);
        task.loadGroups(currentCity, keyword);
        task.request(new DataCallback(this, task));
    }

    void showGroupedStores(final HashMap<GeoPoint, ArrayList<RouteRequest>> storeList)
    {
        // An empty answer shows a tip and leaves the district list as it was.
        if (storeList == null || storeList.isEmpty())
        {
            showErrorMessage(getString(R.string.store_search_store_null_tip));
            return;
        }
        // District order is whatever order the map's keys iterate in. It is not sorted.
        ArrayList<GeoPoint> districts = new ArrayList<GeoPoint>(storeList.keySet());
        storeListView.setAdapter(new StoreGroupAdapter(this, districts, 0));
        // The listener gets both the districts and the map, so it can find the stores of the
        // tapped district.
        storeListView.setOnItemClickListener(new StoreGroupItemClickListener(this, districts, storeList));
        storeListView.setVisibility(View.VISIBLE);
    }

    /** The located city has stores: show them. */
    final void showEmpty()
    {
        // Switches to the located city and loads its stores.
        currentCity = currentResult;
        initMap();
    }

    static final class QueryCallback implements StatusListener     
    {
        Shop shop;
        private ContextHolder contextHolder;

        static
        {
            ELibrary.getLibrary().i1("MjYyMQ==");
        }

        public QueryCallback(ActivityStoreList a, Shop shop)
        {
            this.contextHolder = new ContextHolder(a);
            this.shop = shop;
        }

        @Override
        public void onSuccess(Object resultObj)
        {
            ActivityStoreList a = (ActivityStoreList) contextHolder.getContext();
            if (a != null && resultObj != null)
            {
                // Posted to the UI thread because it works with the screen's views. A gone
                // activity or a null result is skipped.
                a.runOnUiThread(new StoreListApplyTask(this, a));
            }
        }

        @Override
        public void onError(Object result)
        {
            ActivityStoreList a = (ActivityStoreList) contextHolder.getContext();
            if (a != null)
            {
                // A failed lookup is also handled on the UI thread, through StoreListReloadTask.
                a.runOnUiThread(new StoreListReloadTask(this, a));
            }
        }
    }

    /**
     * Lists the task's stores by section: nearby, used, then all. The signed-in user's used
     * stores are asked for once per city (StoreListAppendTask marks the list dirty).
     */
    void onStoreSelected(StoreListTask store)
    {
        // Sections are concatenated in order: nearby, then used, then all. A store found in
        // several sections appears once in each.
        ArrayList<RouteRequest> items = new ArrayList<RouteRequest>(store.nearlyItems);
        items.addAll(store.usedItems);
        items.addAll(store.allItems);
        visibleItems = items;
        // Reapplies the section filter the user chose, so a reload keeps the current tab.
        onTabChanged(tabIndex);
        // Only a signed-in user has used stores, and they are asked for only while the list is not
        // yet marked dirty.
        if (!dirty && app.isLoggedIn())
        {
            VehicleGroupTask used = new VehicleGroupTask(this);
            used.setCity(currentCity);
            used.request(new StoreCallback(this, used));
        }
    }

    private void hideSearch()
    {
        // Clearing the text and the focus ends the search before the result list is hidden.
        searchEdit.setText("");
        searchEdit.clearFocus();
        storeListView.setVisibility(View.GONE);
        // Queued on the handler, so the button is hidden after this pass.
        handler.post(new HideButtonTask());
    }

    class MarginUpdateTask implements Runnable
    {
        @Override
        public void run()
        {
            // The panel's layout params are applied before the menu is shown, and isSlideOpen
            // records the open state.
            slidePanel.setLayoutParams(slideParams);
            slideMenu.setVisibility(View.VISIBLE);
            isSlideOpen = true;
        }
    }

    class SlideCloseTask implements Runnable
    {
        @Override
        public void run()
        {
            // Marks the menu closed before hiding it.
            isSlideOpen = false;
            slideMenu.setVisibility(View.GONE);
        }
    }

    class HideButtonTask implements Runnable
    {

        @Override
        @SuppressLint("NewApi")
        public void run()
        {
            ActivityStoreList.this.hideButton.setVisibility(View.INVISIBLE);
        }        
    }
    
    class AnimateButtonTask implements Runnable 
    {
        @Override
        @SuppressLint("NewApi")
        public void run() 
        {
            // The fade-in runs only when no search animation is in progress. The search box layout
            // is reapplied in either case.
            if (!ActivityStoreList.this.searchAnimating)
            {
                ObjectAnimator animator = ObjectAnimator.ofFloat(ActivityStoreList.this.hideButton, "alpha",
                        new float[]{0.0F, 1.0F});
                animator.setDuration(500L);
                animator.setRepeatCount(0);
                animator.setRepeatMode(2);
                animator.addListener(new FadeInListener(this));
                animator.start();
            }
            ActivityStoreList.this.searchEdit.setLayoutParams(ActivityStoreList.this.searchLayoutParams);
        }
    }   

    final class StoreListCallback implements StatusListener
    {
        StoreListTask task;
        private ContextHolder contextHolder;

        static
        {
            ELibrary.getLibrary().i1("MjYyNA==");
        }

        public StoreListCallback(ActivityStoreList a, StoreListTask task)
        {
            this.contextHolder = new ContextHolder(a);
            this.task = task;
        }

        @Override
        public void onSuccess(Object obj)
        {
            if (obj != null)
            {
                // The refresh touches views, so it runs on the UI thread. A null answer leaves the
                // list as it is.
                runOnUiThread(new StoreListRefreshTask(this, ActivityStoreList.this));
            }
        }

        @Override
        public void onError(Object obj)
        {
        }
    }

    public View getStoreView(int position, ListView listView)
    {
       return null;
    }

    public class StringArrayAdapter extends BaseAdapter
    {

        private String[] items;
        /**
         * Row 0 is highlighted first, which is the every-section row matching tabIndex -1.
         */
        private int selectedIndex = 0;        

        static
        {
            ELibrary.getLibrary().i1("MjYyMA==");
        }

        public StringArrayAdapter(Context context, String[] _items)
        {
            items = _items;
        }

        public void setSelectedIndex(int index)
        {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        /** One filter title; the selected one in the highlight colour. */
        @Override
        public View getView(int position, View v, ViewGroup parent)
        {
            if (v == null)
            {
                // simple_list_item_1 has a TextView as its root, which the cast below relies on.
                v = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            }
            TextView title = (TextView) v;
            title.setText(items[position]);
            // Only the selected row uses the highlight colour. setSelectedIndex redraws the rows
            // when it changes.
            title.setTextColor(getResources().getColor(position == selectedIndex ? R.color.orange_text : R.color.store_filter_text));
            return v;
        }
        
        @Override
        public long getItemId(int position)
        {
           return position;
        }

        @Override
        public Object getItem(int position)
        {
           return items[position];
        }

        @Override
        public int getCount()
        {
           return items.length;
        }
    }

    static final class DataCallback implements StatusListener
    {        
        StoreGroupTask task;
        private ContextHolder contextHolder;

        static
        {
            ELibrary.getLibrary().i1("MjYyMw==");
        }
            
        public DataCallback(ActivityStoreList activity, StoreGroupTask task)
        {
            this.contextHolder = new ContextHolder(activity);
            this.task = task;
        }

        @Override
        public void onSuccess(Object result)
        {
            ActivityStoreList a = (ActivityStoreList) contextHolder.getContext();
            // A gone activity or a null result is ignored. Otherwise HideKeyboardTask runs on the
            // UI thread.
            if (a != null && result != null)
            {
                a.runOnUiThread(new HideKeyboardTask(this, a));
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
        // Removes the location listener in case no fix arrived before the screen closed.
        GaoDeLocationHelper.getInstance(this).removeListener(TAG);
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }    
}
